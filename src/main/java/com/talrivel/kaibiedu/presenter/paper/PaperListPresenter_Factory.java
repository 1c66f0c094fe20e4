/*
 * Dagger factory for PaperListPresenter. create stores the DataManager provider, and every get
 * call builds a new presenter from the provider's current DataManager, so nothing is cached here.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperListPresenter_Factory implements Factory<PaperListPresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperListPresenter get() {
    return new PaperListPresenter(mDataManagerProvider.get());
  }

  public static PaperListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperListPresenter_Factory(mDataManagerProvider);
  }
}
