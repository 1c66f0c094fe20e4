/*
 * Connects MyOrderActivity's toolbar, title, list, refresh layout and tab bar fields to views in
 * its layout, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor accepts any root view, so the same lookups can
 * run against another hierarchy. unbind may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.talrivel.kaibiedu.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as already cleared.
   */
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is absent or the view has
    // another type. A layout mismatch therefore fails at bind time rather than later as a null
    // field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.viewMain = null;
    target.swipeRefresh = null;
    target.tabLayout = null;
  }
}
