/*
 * Supplies TestPresenter to Dagger: each get call takes a DataManager from the held provider and
 * constructs a new presenter, and the static create wraps a provider in a new factory.
 */
package com.talrivel.kaibiedu.presenter.test;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TestPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TestPresenter get() {
    return new TestPresenter(mDataManagerProvider.get());
  }

  public static TestPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TestPresenter_Factory(mDataManagerProvider);
  }
}
