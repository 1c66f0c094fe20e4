/*
 * Dagger factory that builds a new OrderPresenter on every get call, taking the DataManager from
 * the provider at that moment rather than when the factory is made.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(mDataManagerProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same provider.
   */
  public static OrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderPresenter_Factory(mDataManagerProvider);
  }
}
