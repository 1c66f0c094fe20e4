/*
 * Builds HomePresenter for Dagger. Every get() call pulls a DataManager from the provider given to
 * the constructor and returns a newly constructed presenter.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(mDataManagerProvider.get());
    }

    /**
     * create only forwards the provider to the constructor.
     */
    public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new HomePresenter_Factory(mDataManagerProvider);
    }
}
