/*
 * Builds CoursePresenter instances for dependency injection, taking a DataManager from the
 * provider on every get call.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CoursePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    // Returns a new presenter each time, so sharing instances is up to the provider and the
    // caller.
    return new CoursePresenter(mDataManagerProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CoursePresenter_Factory(mDataManagerProvider);
  }
}
