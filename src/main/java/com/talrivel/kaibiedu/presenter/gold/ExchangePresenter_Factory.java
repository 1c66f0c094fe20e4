/*
 * Supplies ExchangePresenter instances to Dagger. Each get() call builds a new presenter with a
 * DataManager taken from the held Provider at that moment, and create() is a static shortcut for
 * the constructor.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangePresenter_Factory implements Factory<ExchangePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ExchangePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExchangePresenter get() {
    return new ExchangePresenter(mDataManagerProvider.get());
  }

  public static ExchangePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExchangePresenter_Factory(mDataManagerProvider);
  }
}
