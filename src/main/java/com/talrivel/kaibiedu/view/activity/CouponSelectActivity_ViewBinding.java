/*
 * Binds CouponSelectActivity's toolbar, title, list and no-coupon button from the layout, and
 * routes debounced taps on that button to the activity's onViewClicked. unbind nulls the fields,
 * removes the button's listener, and may be called only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {
  private CouponSelectActivity target;

  /**
   * Kept so unbind can take off the listener, which holds the activity.
   */
  private View btnNoUseView;

  @UiThread
  public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
    // Needs the content view to be set, since lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSelectActivity_ViewBinding(final CouponSelectActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
    // The description string names both the field and the click method, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btn_no_use, "field 'btnNoUse' and method 'onViewClicked'");
    target.btnNoUse = Utils.castView(view, R.id.btn_no_use, "field 'btnNoUse'", Button.class);
    btnNoUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectActivity target = this.target;
    // Fails on a repeat call, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.recyclerView = null;
    target.btnNoUse = null;

    btnNoUseView.setOnClickListener(null);
    btnNoUseView = null;
  }
}
