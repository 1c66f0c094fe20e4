/*
 * Dagger factory for UserPresenter. Each get() call builds a new presenter and asks the held
 * provider for a DataManager at that moment, so the provider's scoping decides whether instances
 * share one DataManager.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UserPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UserPresenter get() {
    return new UserPresenter(mDataManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the provider is stored, not called.
   */
  public static UserPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UserPresenter_Factory(mDataManagerProvider);
  }
}
