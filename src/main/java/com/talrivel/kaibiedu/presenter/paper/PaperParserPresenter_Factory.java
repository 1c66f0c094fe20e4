/*
 * Dagger factory for PaperParserPresenter. create stores the DataManager provider, and each get
 * call constructs a new presenter from whatever DataManager the provider returns at that moment.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperParserPresenter_Factory implements Factory<PaperParserPresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperParserPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperParserPresenter get() {
    return new PaperParserPresenter(mDataManagerProvider.get());
  }

  public static PaperParserPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperParserPresenter_Factory(mDataManagerProvider);
  }
}
