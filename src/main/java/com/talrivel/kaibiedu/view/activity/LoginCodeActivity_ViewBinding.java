/*
 * Binds the views of LoginCodeActivity to its fields and wires three of them, the get-code label,
 * the login button and the password-login link, to its onViewClicked method. Each of these three
 * views is looked up once and then both cast into its field and given a click listener. The view
 * is also kept in a field of this binder so that unbind can remove the listener after the
 * activity's fields are cleared.
 */
package com.talrivel.kaibiedu.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrivel.kaibiedu.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  /**
   * This field and the two below hold only the clickable views, so unbind can detach their
   * listeners.
   */
  private View tvGetCodeView;

  private View btnLoginView;

  private View tvLoginPasswordView;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a Toolbar; the string names the field in
    // that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Every listener passes the clicked view on, and onViewClicked tells the three apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_password, "field 'tvLoginPassword' and method 'onViewClicked'");
    target.tvLoginPassword = Utils.castView(view, R.id.tv_login_password, "field 'tvLoginPassword'", TextView.class);
    tvLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnLogin = null;
    target.tvLoginPassword = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginPasswordView.setOnClickListener(null);
    tvLoginPasswordView = null;
  }
}
