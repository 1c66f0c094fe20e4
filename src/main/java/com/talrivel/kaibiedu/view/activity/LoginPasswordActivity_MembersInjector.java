/*
 * Supplies LoginPasswordActivity's presenter through Dagger. The injector holds a presenter
 * provider, and each injectMembers call takes one presenter from it and sets it on the activity.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginPasswordActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    // The presenter is set through the base activity's injector, because the mPresenter field
    // belongs to BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
