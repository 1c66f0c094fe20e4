/*
 * Dagger factory for PhonePresenter. Each get() call builds a new presenter and asks the held
 * provider for a DataManager at that moment, not when the factory is built, so the provider
 * decides whether presenters share one instance.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PhonePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PhonePresenter get() {
    return new PhonePresenter(mDataManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the provider and does not call it yet.
   */
  public static PhonePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PhonePresenter_Factory(mDataManagerProvider);
  }
}
