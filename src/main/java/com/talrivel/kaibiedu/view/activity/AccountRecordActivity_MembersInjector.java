/*
 * Gives AccountRecordActivity its presenter. Each injectMembers call takes a presenter from the
 * provider and stores it in the activity through the base activity's injector.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordActivity_MembersInjector implements MembersInjector<AccountRecordActivity> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public AccountRecordActivity_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRecordActivity> create(
      Provider<AccountPresenter> mPresenterProvider) {
    return new AccountRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    // get is called once per injection; whether it returns a new instance depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
