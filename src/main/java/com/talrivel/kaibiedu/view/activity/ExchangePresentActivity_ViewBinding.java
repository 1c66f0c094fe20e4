/*
 * Connects ExchangePresentActivity's fields to its layout and routes clicks on the address row and
 * on the exchange button to onViewClicked. Views are looked up under the window decor view, and a
 * missing or mistyped id throws at once with the quoted description. The two clickable views are
 * also kept here, so unbind can detach their listeners after clearing the activity's fields.
 * unbind may be called only once.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class ExchangePresentActivity_ViewBinding implements Unbinder {
  private ExchangePresentActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's llAddress field is cleared
   * separately.
   */
  private View llAddressView;

  /**
   * The button has no field on the activity, so this is the only reference to it.
   */
  private View btnExchangeView;

  public ExchangePresentActivity_ViewBinding(ExchangePresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangePresentActivity_ViewBinding(final ExchangePresentActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = view;
    llAddressView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up without a field, only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangePresentActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.llAddress = null;
    target.tvAddress = null;

    // Removing the listeners stops later taps from reaching an activity whose fields are already
    // null.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
