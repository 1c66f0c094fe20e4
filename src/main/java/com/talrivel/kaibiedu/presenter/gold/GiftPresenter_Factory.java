/*
 * Builds GiftPresenter objects for Dagger. get() creates a fresh presenter on every call using the
 * DataManager the Provider returns then, and create() wraps the constructor.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public GiftPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public GiftPresenter get() {
    return new GiftPresenter(mDataManagerProvider.get());
  }

  public static GiftPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new GiftPresenter_Factory(mDataManagerProvider);
  }
}
