/*
 * Supplies CouponPresenter to Dagger: get constructs a new presenter on every call using a
 * DataManager drawn from the held provider, and the static create wraps such a provider in a
 * factory.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CouponPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CouponPresenter get() {
    return new CouponPresenter(mDataManagerProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CouponPresenter_Factory(mDataManagerProvider);
  }
}
