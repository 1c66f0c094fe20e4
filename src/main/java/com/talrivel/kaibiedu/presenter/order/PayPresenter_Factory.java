/*
 * Dagger factory that builds a new PayPresenter on each get call, using a DataManager taken from
 * the provider at that moment; create is a static shortcut to the constructor.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    return new PayPresenter(mDataManagerProvider.get());
  }

  public static PayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PayPresenter_Factory(mDataManagerProvider);
  }
}
