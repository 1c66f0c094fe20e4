/*
 * Builds AddressListPresenter instances for dependency injection, pulling a DataManager from the
 * provider every time get is called.
 */
package com.talrivel.kaibiedu.presenter.address;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Creates a new presenter on each call, so whether instances are shared depends on the
    // provider and the caller.
    return new AddressListPresenter(mDataManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AddressListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressListPresenter_Factory(mDataManagerProvider);
  }
}
