/*
 * Butter Knife binding for the second recovery step: it assigns the two password fields and the
 * confirm button from the inflated view and sends confirm clicks to onViewClicked, which takes no
 * view argument. unbind clears all of it and throws if called again.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class ForgotPasswordTwoFragment_ViewBinding implements Unbinder {
  private ForgotPasswordTwoFragment target;

  private View btnConfirmView;

  public ForgotPasswordTwoFragment_ViewBinding(final ForgotPasswordTwoFragment target,
      View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The view is kept in its own field so unbind can still remove the listener after the
    // fragment's button field has been cleared.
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
    ForgotPasswordTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
