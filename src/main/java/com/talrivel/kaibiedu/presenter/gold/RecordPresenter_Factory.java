/*
 * Hands Dagger new RecordPresenter instances. get() builds one per call from whatever DataManager
 * the Provider returns at that moment, and create() is a static route to the constructor.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    return new RecordPresenter(mDataManagerProvider.get());
  }

  public static RecordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RecordPresenter_Factory(mDataManagerProvider);
  }
}
