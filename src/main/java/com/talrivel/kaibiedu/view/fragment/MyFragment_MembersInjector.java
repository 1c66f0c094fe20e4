package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies MyFragment's inherited presenter field from the provider on each injection.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<UserPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Uses the base fragment's injector, because the presenter field is declared there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
