/*
 * Dagger factory for PaperErrorPresenter. create wraps a DataManager provider, and each get call
 * builds a new presenter from a new provider.get() result, so this factory caches no presenter.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperErrorPresenter_Factory implements Factory<PaperErrorPresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperErrorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperErrorPresenter get() {
    return new PaperErrorPresenter(mDataManagerProvider.get());
  }

  public static PaperErrorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperErrorPresenter_Factory(mDataManagerProvider);
  }
}
