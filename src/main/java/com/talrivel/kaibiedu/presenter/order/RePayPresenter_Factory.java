/*
 * Supplies RePayPresenter instances for dependency injection: each get() call builds a new
 * presenter from the DataManager the provider returns at that time, and create wraps a provider in
 * a new factory.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RePayPresenter_Factory implements Factory<RePayPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RePayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RePayPresenter get() {
    return new RePayPresenter(mDataManagerProvider.get());
  }

  public static RePayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RePayPresenter_Factory(mDataManagerProvider);
  }
}
