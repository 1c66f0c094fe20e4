/*
 * Supplies HomeSubjectFragment's presenter. On each injectMembers call, the provider held since
 * construction is asked for a presenter, and the result goes to the base fragment's presenter
 * injector. One injector can therefore serve any number of fragment instances.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSubjectFragment_MembersInjector implements MembersInjector<HomeSubjectFragment> {
  private final Provider<HomeSubjectPresenter> mPresenterProvider;

  public HomeSubjectFragment_MembersInjector(Provider<HomeSubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeSubjectFragment> create(
      Provider<HomeSubjectPresenter> mPresenterProvider) {
    return new HomeSubjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
