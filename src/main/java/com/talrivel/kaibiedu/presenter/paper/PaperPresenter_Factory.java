/*
 * Dagger factory for PaperPresenter. create wraps a DataManager provider, and every get call
 * builds a new presenter from a new provider.get() result, so instances are not cached.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperPresenter_Factory implements Factory<PaperPresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperPresenter get() {
    return new PaperPresenter(mDataManagerProvider.get());
  }

  public static PaperPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperPresenter_Factory(mDataManagerProvider);
  }
}
