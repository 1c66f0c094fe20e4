/*
 * Supplies HomeMainFragment's presenter. On each injectMembers call, the provider given at
 * construction is asked for a presenter, and the result is passed to the base fragment's presenter
 * injector. This lets one injector serve many fragment instances.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.home.HomeMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<HomeMainPresenter> mPresenterProvider;

  public HomeMainFragment_MembersInjector(Provider<HomeMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<HomeMainPresenter> mPresenterProvider) {
    return new HomeMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
