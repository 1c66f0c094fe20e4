/*
 * Ties RePayActivity's fields to views in the layout and routes taps on them. The constructor
 * looks up each bound view by id, throws on a missing id or wrong type, and attaches debounced
 * listeners that call onViewClicked or selectPayWay. References to the eight clickable views are
 * kept so unbind can detach their listeners; unbind then clears every bound field of the activity,
 * and a second call throws.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class RePayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RePayActivity target;

  /**
   * Kept only so unbind can remove the listener from each clickable view.
   */
  private View llNewAddressView;
  private View llAddressView;
  private View llCouponView;
  private View llAccountView;
  private View btnRechargeView;
  private View llWeixinView;
  private View llAliView;
  private View btnConfirmView;

  @UiThread
  public RePayActivity_ViewBinding(RePayActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePayActivity_ViewBinding(final RePayActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is absent or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    // The description names both the field and the handler method, for the error message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ll_new_address, "field 'llNewAddress' and method 'onViewClicked'");
    target.llNewAddress = Utils.castView(view, R.id.ll_new_address, "field 'llNewAddress'", LinearLayout.class);
    llNewAddressView = view;
    // The debouncing listener ignores a second tap that comes in too fast, so a quick double tap
    // does not open two screens or send two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    // The payment rows go to selectPayWay, not onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'selectPayWay'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    // Recharge goes through onViewClicked together with the address, coupon and confirm views.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shortage row is bound but has no listener; the activity only toggles and reads its
    // visibility.
    target.llAccountNotEnough = Utils.findRequiredViewAsType(source, R.id.ll_account_not_enough, "field 'llAccountNotEnough'", LinearLayout.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'selectPayWay'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'selectPayWay'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    llAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RePayActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.toolBar = null;
    target.title = null;
    target.llNewAddress = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llAddress = null;
    target.recycleView = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvTotalPrice = null;
    target.tvAccount = null;
    target.ivAccount = null;
    target.llAccount = null;
    target.btnRecharge = null;
    target.llAccountNotEnough = null;
    target.ivWeixin = null;
    target.llWeixin = null;
    target.ivAli = null;
    target.llAli = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.btnConfirm = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    llNewAddressView.setOnClickListener(null);
    llNewAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llAliView.setOnClickListener(null);
    llAliView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
