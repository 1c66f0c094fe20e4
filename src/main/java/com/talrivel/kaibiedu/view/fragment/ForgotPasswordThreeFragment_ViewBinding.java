/*
 * Butter Knife binding for the last recovery step: it binds no fields and only forwards clicks on
 * the confirm button to the fragment's no-argument onViewClicked, and unbind removes that listener
 * once.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class ForgotPasswordThreeFragment_ViewBinding implements Unbinder {
  private ForgotPasswordThreeFragment target;

  private View btnConfirmView;

  public ForgotPasswordThreeFragment_ViewBinding(final ForgotPasswordThreeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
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
    ForgotPasswordThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener keeps a later click on the view from reaching the fragment after
    // unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
