/*
 * Gives VideoDetailActivity its presenter: create keeps the provider, and each injectMembers call
 * takes a value from it and passes it to the base activity's injector, which sets mPresenter.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.video.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector
  implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public VideoDetailActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoPresenter> mPresenterProvider) {
    return new VideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
