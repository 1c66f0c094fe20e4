/*
 * Supplies a NoticeClassActivity with its presenter. Each injectMembers call asks the provider for
 * a SettingPresenter and passes it to the base activity's presenter injection. create builds the
 * same object as the constructor.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.user.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeClassActivity_MembersInjector implements MembersInjector<NoticeClassActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public NoticeClassActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeClassActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new NoticeClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeClassActivity instance) {
    // Whether the presenter is new or shared depends on the scope behind the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
