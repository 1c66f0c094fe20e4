/*
 * Supplies new RegisterPresenter instances to Dagger, built from a DataManager provider.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegisterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The provider is asked on every get, and a fresh presenter is created each time.
    return new RegisterPresenter(mDataManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RegisterPresenter_Factory(mDataManagerProvider);
  }
}
