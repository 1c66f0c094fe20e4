/*
 * Supplies new ForgotPwdPresenter instances to Dagger, built from a DataManager provider.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ForgotPwdPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // The provider is asked on every get, and a fresh presenter is created each time.
    return new ForgotPwdPresenter(mDataManagerProvider.get());
  }

  public static ForgotPwdPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ForgotPwdPresenter_Factory(mDataManagerProvider);
  }
}
