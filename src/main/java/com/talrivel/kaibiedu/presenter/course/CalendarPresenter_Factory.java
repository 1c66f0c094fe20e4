/*
 * Builds CalendarPresenter instances for dependency injection, taking a DataManager from the
 * provider on every get call.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CalendarPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Returns a fresh presenter each time, so sharing instances is left to the provider and the
    // caller.
    return new CalendarPresenter(mDataManagerProvider.get());
  }

  public static CalendarPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CalendarPresenter_Factory(mDataManagerProvider);
  }
}
