/*
 * Creates LevelPresenter objects on Dagger's request. Every get() returns a new presenter holding
 * the DataManager the Provider gives at that time, and create() is a static form of the
 * constructor.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelPresenter_Factory implements Factory<LevelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LevelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LevelPresenter get() {
    return new LevelPresenter(mDataManagerProvider.get());
  }

  public static LevelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LevelPresenter_Factory(mDataManagerProvider);
  }
}
