/*
 * Fills in the level screen's presenter when the component injects the activity.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.gold.LevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelActivity_MembersInjector implements MembersInjector<MyLevelActivity> {
  private final Provider<LevelPresenter> mPresenterProvider;

  public MyLevelActivity_MembersInjector(Provider<LevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLevelActivity> create(
      Provider<LevelPresenter> mPresenterProvider) {
    return new MyLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLevelActivity instance) {
    // Takes a value from the provider on each call and stores it in the activity's presenter field
    // through the base activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
