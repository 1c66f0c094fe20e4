/*
 * Dagger factory for PaperReportPresenter. create stores the DataManager provider, and each get
 * call returns a new presenter built from the provider's DataManager at that moment.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperReportPresenter_Factory implements Factory<PaperReportPresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperReportPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperReportPresenter get() {
    return new PaperReportPresenter(mDataManagerProvider.get());
  }

  public static PaperReportPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperReportPresenter_Factory(mDataManagerProvider);
  }
}
