/*
 * Dagger factory for SettingPresenter. Each get() call builds a new presenter and asks the held
 * provider for a DataManager at that moment, so the provider's scoping decides whether presenters
 * share one DataManager.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SettingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(mDataManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the provider without calling it.
   */
  public static SettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SettingPresenter_Factory(mDataManagerProvider);
  }
}
