/*
 * Dagger factory for PaperNotePresenter. create wraps a DataManager provider, and each get call
 * builds a new presenter from a new provider.get() result, so instances are not shared.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperNotePresenter_Factory implements Factory<PaperNotePresenter> {

  private final Provider<DataManager> mDataManagerProvider;

  public PaperNotePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PaperNotePresenter get() {
    return new PaperNotePresenter(mDataManagerProvider.get());
  }

  public static PaperNotePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PaperNotePresenter_Factory(mDataManagerProvider);
  }
}
