/*
 * Supplies FeedbackPresenter to Dagger: each get call pulls a DataManager from the stored provider
 * and builds a fresh presenter with it, while the static create simply wraps a provider in a new
 * factory.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FeedbackPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return new FeedbackPresenter(mDataManagerProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FeedbackPresenter_Factory(mDataManagerProvider);
  }
}
