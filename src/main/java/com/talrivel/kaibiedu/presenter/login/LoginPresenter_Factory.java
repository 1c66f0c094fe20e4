/*
 * Supplies new LoginPresenter instances to Dagger, built from a DataManager provider.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is asked on every get, and a fresh presenter is created each time.
    return new LoginPresenter(mDataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoginPresenter_Factory(mDataManagerProvider);
  }
}
