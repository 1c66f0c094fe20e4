/*
 * Provides HomeSubjectPresenter to Dagger. Each get() fetches a DataManager from the stored
 * provider and constructs a fresh presenter with it, so presenters are never shared.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSubjectPresenter_Factory implements Factory<HomeSubjectPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public HomeSubjectPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public HomeSubjectPresenter get() {
        return new HomeSubjectPresenter(mDataManagerProvider.get());
    }

    /**
     * create is a static shorthand that wraps the given provider in a new factory.
     */
    public static HomeSubjectPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new HomeSubjectPresenter_Factory(mDataManagerProvider);
    }
}
