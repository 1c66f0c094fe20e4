/*
 * Looks up the five views of an AddressSelectActivity, assigns them to its fields and clears them
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * the layout is set.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, naming
    // the field in the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'viewMain'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddressSelectActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer refers to the activity.
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvAddress = null;
    target.viewMain = null;
    target.swipeRefresh = null;
  }
}
