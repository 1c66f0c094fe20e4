/*
 * Supplies a CourseFragment with its presenter. Each injectMembers call takes a HomePresenter from
 * the provider given at construction and stores it through the shared base-fragment injector. The
 * static create method and the constructor build the same injector.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public CourseFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new CourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
