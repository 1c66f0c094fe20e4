/*
 * Dagger factory for RankPresenter. Each get() call constructs a new presenter with the
 * DataManager from its provider, so nothing is cached here, and the static create() builds the
 * factory itself.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
     private final Provider<DataManager> mDataManagerProvider;

     public RankPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
          this.mDataManagerProvider = mDataManagerProvider;
     }

     @Override
     public RankPresenter get() {
          return new RankPresenter(mDataManagerProvider.get());
     }

     public static RankPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
          return new RankPresenter_Factory(mDataManagerProvider);
     }
}
