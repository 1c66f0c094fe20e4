/*
 * Supplies a MyVideoDetailActivity with its presenter. Each injectMembers call asks the provider
 * for a presenter and hands it to the base activity's presenter injection. create builds the same
 * object as the constructor.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.video.MyVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideoDetailActivity_MembersInjector implements MembersInjector<MyVideoDetailActivity> {
  private final Provider<MyVideoPresenter> mPresenterProvider;

  public MyVideoDetailActivity_MembersInjector(Provider<MyVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyVideoDetailActivity> create(
      Provider<MyVideoPresenter> mPresenterProvider) {
    return new MyVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyVideoDetailActivity instance) {
    // Whether this is a new or a shared presenter depends on the scope behind the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
