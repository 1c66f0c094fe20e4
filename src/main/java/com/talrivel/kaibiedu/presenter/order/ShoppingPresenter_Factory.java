/*
 * Supplies ShoppingPresenter instances for dependency injection: each get() builds a fresh
 * presenter with the DataManager the provider returns at that moment, so instances never share
 * paging state.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingPresenter_Factory implements Factory<ShoppingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShoppingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShoppingPresenter get() {
    return new ShoppingPresenter(mDataManagerProvider.get());
  }

  public static ShoppingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShoppingPresenter_Factory(mDataManagerProvider);
  }
}
