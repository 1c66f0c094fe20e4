/*
 * Supplies the message screen's presenter when the activity is injected.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.user.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MyMessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MyMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    // Each call takes a value from the provider and assigns it to the activity's presenter field
    // via the base activity's injector. The activity then uses that presenter for every request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
