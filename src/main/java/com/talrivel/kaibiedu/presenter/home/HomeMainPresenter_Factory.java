/*
 * Supplies HomeMainPresenter instances to Dagger. Each get() asks the stored DataManager provider
 * for an instance and passes it to the presenter's constructor, so every call builds a new
 * presenter.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainPresenter_Factory implements Factory<HomeMainPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public HomeMainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public HomeMainPresenter get() {
        return new HomeMainPresenter(mDataManagerProvider.get());
    }

    public static HomeMainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new HomeMainPresenter_Factory(mDataManagerProvider);
    }
}
