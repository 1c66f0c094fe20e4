/*
 * Builds AddressPresenter instances for dependency injection, taking a DataManager from the
 * provider on every get call.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    // Returns a new presenter each time, so sharing instances is up to the provider and the
    // caller.
    return new AddressPresenter(mDataManagerProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressPresenter_Factory(mDataManagerProvider);
  }
}
