/*
 * Binds the level screen's views to the activity. The constructor looks up the toolbar, title,
 * avatar, level text and labels, progress bar and rule list by id in a root view, and stores them
 * in the activity's fields. unbind clears those fields again.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // With only the activity given, lookups run against its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelActivity_ViewBinding(MyLevelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvLevelInfo = Utils.findRequiredViewAsType(source, R.id.tv_level_info, "field 'tvLevelInfo'", TextView.class);
    target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.ivHead = null;
    target.tvLevelInfo = null;
    target.tvCurrentLevel = null;
    target.progressBar = null;
    target.tvNextLevel = null;
    target.viewMain = null;
  }
}
