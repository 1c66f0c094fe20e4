/*
 * Supplies new SplashPresenter instances to Dagger, built from a DataManager provider.
 */
package com.talrivel.kaibiedu.presenter.main;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SplashPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // The provider is asked on every get, and a fresh presenter is created each time.
    return new SplashPresenter(mDataManagerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SplashPresenter_Factory(mDataManagerProvider);
  }
}
