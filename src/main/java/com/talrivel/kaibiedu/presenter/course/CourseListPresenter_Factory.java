/*
 * Builds CourseListPresenter instances for dependency injection, pulling a DataManager from the
 * provider every time get is called.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CourseListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CourseListPresenter get() {
    // Creates a new presenter on each call, so whether instances are shared depends on the
    // provider and the caller.
    return new CourseListPresenter(mDataManagerProvider.get());
  }

  public static CourseListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CourseListPresenter_Factory(mDataManagerProvider);
  }
}
