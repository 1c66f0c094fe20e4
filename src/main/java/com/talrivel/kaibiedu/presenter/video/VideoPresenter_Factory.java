/*
 * Builds VideoPresenter instances for Dagger's Factory interface, taking a DataManager from the
 * stored provider at each get().
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public VideoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoPresenter get() {
    // Nothing is cached, so two get() calls give two separate presenters.
    return new VideoPresenter(mDataManagerProvider.get());
  }

  public static VideoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new VideoPresenter_Factory(mDataManagerProvider);
  }
}
