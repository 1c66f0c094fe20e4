/*
 * Supplies a CourseSubjectFragment with its presenter. Each injectMembers call takes a
 * CourseSubjectPresenter from the provider given at construction and stores it in the fragment
 * through the shared base-fragment injector. The static create method and the constructor build
 * the same injector.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.home.CourseSubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSubjectFragment_MembersInjector
    implements MembersInjector<CourseSubjectFragment> {
  private final Provider<CourseSubjectPresenter> mPresenterProvider;

  public CourseSubjectFragment_MembersInjector(
      Provider<CourseSubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseSubjectFragment> create(
      Provider<CourseSubjectPresenter> mPresenterProvider) {
    return new CourseSubjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseSubjectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
