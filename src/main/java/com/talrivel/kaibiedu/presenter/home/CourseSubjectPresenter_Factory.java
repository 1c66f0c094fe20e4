/*
 * Lets Dagger build CourseSubjectPresenter. Each get() takes a DataManager from the stored
 * provider and passes it to a new presenter, so no instance is reused.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSubjectPresenter_Factory implements Factory<CourseSubjectPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public CourseSubjectPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CourseSubjectPresenter get() {
        return new CourseSubjectPresenter(mDataManagerProvider.get());
    }

    /**
     * create is a static shorthand for the constructor and wraps the same provider.
     */
    public static CourseSubjectPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new CourseSubjectPresenter_Factory(mDataManagerProvider);
    }
}
