/*
 * Supplies MessagePresenter to Dagger: get builds a new presenter per call from a DataManager
 * taken from the held provider, and create is the static entry point that wraps such a provider.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MessagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    return new MessagePresenter(mDataManagerProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MessagePresenter_Factory(mDataManagerProvider);
  }
}
