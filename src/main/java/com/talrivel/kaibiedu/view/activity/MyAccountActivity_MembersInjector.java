/*
 * Supplies MyAccountActivity's presenter through Dagger. The injector holds a presenter provider,
 * and each injectMembers call takes one presenter from it and sets it on the activity.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public MyAccountActivity_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<AccountPresenter> mPresenterProvider) {
    return new MyAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // The presenter is set through the base activity's injector, because the mPresenter field
    // belongs to BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
