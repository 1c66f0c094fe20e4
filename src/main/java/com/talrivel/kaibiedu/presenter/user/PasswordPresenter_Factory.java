/*
 * Supplies PasswordPresenter to Dagger: every get call pulls a DataManager from the stored
 * provider and constructs a new presenter, and the static create wraps a given provider in a new
 * factory instance.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PasswordPresenter get() {
    return new PasswordPresenter(mDataManagerProvider.get());
  }

  public static PasswordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PasswordPresenter_Factory(mDataManagerProvider);
  }
}
