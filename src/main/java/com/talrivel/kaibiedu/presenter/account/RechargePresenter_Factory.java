/*
 * Dagger factory that creates a new RechargePresenter on every get(), taking DataManager from the
 * provider at that point. Each instance starts its RxBus listener only when attachView is called.
 */
package com.talrivel.kaibiedu.presenter.account;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return new RechargePresenter(mDataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RechargePresenter_Factory(mDataManagerProvider);
  }
}
