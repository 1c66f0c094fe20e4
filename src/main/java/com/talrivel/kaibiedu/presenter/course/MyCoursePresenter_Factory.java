/*
 * Dagger factory for MyCoursePresenter. Each get() call builds a fresh presenter from whatever
 * DataManager the provider returns then, and create() wraps a provider in a new factory.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoursePresenter_Factory implements Factory<MyCoursePresenter> {
     private final Provider<DataManager> mDataManagerProvider;

     public MyCoursePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
          this.mDataManagerProvider = mDataManagerProvider;
     }

     @Override
     public MyCoursePresenter get() {
          return new MyCoursePresenter(mDataManagerProvider.get());
     }

     public static MyCoursePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
          return new MyCoursePresenter_Factory(mDataManagerProvider);
     }
}
