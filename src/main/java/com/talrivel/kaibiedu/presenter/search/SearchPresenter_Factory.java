/*
 * Supplies SearchPresenter to Dagger: get builds a new presenter per call from a DataManager taken
 * from the held provider, and create is the static entry point that wraps such a provider.
 */
package com.talrivel.kaibiedu.presenter.search;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return new SearchPresenter(mDataManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter_Factory(mDataManagerProvider);
  }
}
