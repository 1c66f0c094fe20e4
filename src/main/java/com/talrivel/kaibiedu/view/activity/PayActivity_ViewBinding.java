/*
 * Connects PayActivity to its layout. The constructor looks up every widget the activity uses
 * under a root view, stores each in the activity's fields, and attaches click listeners. Clicks on
 * the address, coupon, recharge and confirm views go to onViewClicked, while the account, WeChat
 * and Alipay rows go to selectPayWay. Each clickable view is also kept in a private field, so
 * unbind can clear the activity's fields first and still remove the listeners afterwards. unbind
 * may run only once.
 */
package com.talrivel.kaibiedu.view.activity;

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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private PayActivity target;

  /**
   * These eight view fields hold the clickable views, so unbind can reach them after the
   * activity's own fields are nulled.
   */
  private View view2131296815;

  private View view2131296779;

  private View view2131296790;

  private View view2131296777;

  private View view2131296398;

  private View view2131296848;

  private View view2131296782;

  private View view2131296390;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the decor view as root, so ids are searched for across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, naming the field in the message. A
    // layout that lacks a view therefore fails while binding rather than later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    // For clickable views, the plain View is found first, then cast into the typed field, and the
    // same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_new_address, "field 'llNewAddress' and method 'onViewClicked'");
    target.llNewAddress = Utils.castView(view, R.id.ll_new_address, "field 'llNewAddress'", LinearLayout.class);
    view2131296815 = view;
    // Debouncing drops taps that come too close together, so a fast double tap on confirm does not
    // reach createOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can tell the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131296779 = view;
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
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    // The three payment rows share selectPayWay, which picks the payment way from the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'selectPayWay'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccountNotEnough = Utils.findRequiredViewAsType(source, R.id.ll_account_not_enough, "field 'llAccountNotEnough'", LinearLayout.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'selectPayWay'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'selectPayWay'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    view2131296782 = view;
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
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer points at any views after unbinding.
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

    // Detaching each listener drops that listener's captured reference to the activity.
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
