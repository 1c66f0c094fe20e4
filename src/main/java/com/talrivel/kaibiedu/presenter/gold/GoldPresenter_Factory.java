/*
 * Produces GoldPresenter instances for Dagger. Each get() makes a new presenter from the
 * DataManager the Provider yields at that call, and create() simply calls the constructor.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldPresenter_Factory implements Factory<GoldPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GoldPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GoldPresenter get() {
    return new GoldPresenter(mDataManagerProvider.get());
  }

  public static GoldPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GoldPresenter_Factory(mDataManagerProvider);
  }
}
