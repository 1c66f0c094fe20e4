/*
 * Looks up PaperListActivity's toolbar, title, RecyclerView and SwipeRefreshLayout by id and
 * stores them in its fields, then nulls those fields on unbind. If no root view is given, the
 * search runs over the activity window's decor view, so the layout must already be set.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class PaperListActivity_ViewBinding implements Unbinder {
  private PaperListActivity target;

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaperListActivity target = this.target;
    // Guards against unbinding twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.viewMain = null;
    target.swipeRefresh = null;
  }
}
