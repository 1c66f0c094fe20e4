/*
 * Connects NoticeClassActivity's toolbar, title and switch fields to views in its layout, and
 * clears them on unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class NoticeClassActivity_ViewBinding implements Unbinder {
  private NoticeClassActivity target;

  @UiThread
  public NoticeClassActivity_ViewBinding(NoticeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeClassActivity_ViewBinding(NoticeClassActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    // Throws, naming the field, if the id is absent or the view is not a Switch.
    target.swc = Utils.findRequiredViewAsType(source, R.id.swc, "field 'swc'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeClassActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.swc = null;
  }
}
