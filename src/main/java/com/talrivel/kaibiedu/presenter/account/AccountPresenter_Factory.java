/*
 * Dagger factory that builds a new AccountPresenter on each get(). It takes the DataManager from
 * the provider at that moment, so each presenter receives whatever instance the provider supplies.
 */
package com.talrivel.kaibiedu.presenter.account;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AccountPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    return new AccountPresenter(mDataManagerProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AccountPresenter_Factory(mDataManagerProvider);
  }
}
