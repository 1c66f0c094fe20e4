/*
 * Binds ExchangeCouponActivity's views and sends the confirm button's clicks to onViewClicked
 * through a DebouncingOnClickListener, which drops clicks that arrive while an earlier one is
 * still being handled. unbind clears the four fields and removes that listener.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
  private ExchangeCouponActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View btnConfirmView;

  public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeCouponActivity_ViewBinding(final ExchangeCouponActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // The raw View is looked up first because the listener is attached to it; castView then checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.etContent = null;
    target.btnConfirm = null;

    // Removing the listener stops a late click from calling onViewClicked on an activity whose
    // fields are already null.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
