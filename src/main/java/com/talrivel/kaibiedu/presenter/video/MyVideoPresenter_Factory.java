/*
 * Builds MyVideoPresenter instances for Dagger's Factory interface, taking a DataManager from the
 * stored provider at each get().
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVideoPresenter_Factory implements Factory<MyVideoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyVideoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyVideoPresenter get() {
    // Nothing is cached, so two get() calls give two separate presenters.
    return new MyVideoPresenter(mDataManagerProvider.get());
  }

  public static MyVideoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyVideoPresenter_Factory(mDataManagerProvider);
  }
}
