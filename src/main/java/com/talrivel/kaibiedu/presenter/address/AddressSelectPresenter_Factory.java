/*
 * Builds AddressSelectPresenter instances for dependency injection, pulling a DataManager from the
 * provider on each get call.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSelectPresenter_Factory implements Factory<AddressSelectPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressSelectPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressSelectPresenter get() {
    // Creates a new presenter per call, so whether instances are shared depends on the provider
    // and the caller.
    return new AddressSelectPresenter(mDataManagerProvider.get());
  }

  public static AddressSelectPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressSelectPresenter_Factory(mDataManagerProvider);
  }
}
