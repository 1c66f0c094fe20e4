/*
 * Dagger factory that builds MyCourseListPresenter. Each call to get() creates a new presenter
 * with the DataManager the provider returns at that moment, and the static create() is a shortcut
 * that constructs the factory itself.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseListPresenter_Factory implements Factory<MyCourseListPresenter> {
     private final Provider<DataManager> mDataManagerProvider;

     public MyCourseListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
          this.mDataManagerProvider = mDataManagerProvider;
     }

     @Override
     public MyCourseListPresenter get() {
          return new MyCourseListPresenter(mDataManagerProvider.get());
     }

     public static MyCourseListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
          return new MyCourseListPresenter_Factory(mDataManagerProvider);
     }
}
