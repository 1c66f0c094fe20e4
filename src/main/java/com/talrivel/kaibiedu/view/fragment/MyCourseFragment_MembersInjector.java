package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.course.MyCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's inherited presenter field with a value taken from the provider each time
 * injectMembers runs.
 */
public final class MyCourseFragment_MembersInjector implements MembersInjector<MyCourseFragment> {
  private final Provider<MyCourseListPresenter> mPresenterProvider;

  public MyCourseFragment_MembersInjector(Provider<MyCourseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCourseFragment> create(
      Provider<MyCourseListPresenter> mPresenterProvider) {
    return new MyCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCourseFragment instance) {
    // Delegates to the base fragment's injector, because mPresenter is declared on the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
