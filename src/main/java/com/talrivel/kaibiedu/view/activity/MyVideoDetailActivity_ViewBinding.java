/*
 * Connects MyVideoDetailActivity's view fields to its layout and routes taps on the order row to
 * order(). The constructor looks up every field by id. It also keeps the order row, so unbind can
 * detach the click listener from it. unbind clears the activity's fields and that listener, and it
 * may run only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class MyVideoDetailActivity_ViewBinding implements Unbinder {
  private MyVideoDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. The row has no matching field on the
   * activity.
   */
  private View llOrderView;

  @UiThread
  public MyVideoDetailActivity_ViewBinding(MyVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoDetailActivity_ViewBinding(final MyVideoDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the description, if the id is missing or the view is of
    // another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'viewMain'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    // The row is looked up as a plain View because only its click is used. The description names
    // the method for the error message.
    View view = Utils.findRequiredView(source, R.id.ll_order, "method 'order'");
    llOrderView = view;
    // The debouncing listener filters clicks fired in rapid succession. A burst of taps therefore
    // calls order() once instead of reversing the list several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoDetailActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llHead = null;
    target.tvCount = null;
    target.viewMain = null;
    target.tvOrder = null;
    target.ivOrder = null;

    // Removing the listener drops its captured reference to the activity.
    llOrderView.setOnClickListener(null);
    llOrderView = null;
  }
}
