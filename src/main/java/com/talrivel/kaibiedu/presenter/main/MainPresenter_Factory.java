/*
 * Supplies new MainPresenter instances to Dagger, built from a DataManager provider.
 */
package com.talrivel.kaibiedu.presenter.main;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider is asked on every get, and a fresh presenter is created each time.
    return new MainPresenter(mDataManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MainPresenter_Factory(mDataManagerProvider);
  }
}
