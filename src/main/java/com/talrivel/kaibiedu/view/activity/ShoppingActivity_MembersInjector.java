/*
 * Dagger member injector that fills ShoppingActivity's presenter from a provider when the activity
 * component injects it.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.order.ShoppingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingActivity_MembersInjector implements MembersInjector<ShoppingActivity> {
  private final Provider<ShoppingPresenter> mPresenterProvider;

  public ShoppingActivity_MembersInjector(Provider<ShoppingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingActivity> create(
      Provider<ShoppingPresenter> mPresenterProvider) {
    return new ShoppingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingActivity instance) {
    // A presenter is taken from the provider on every injection; whether it is a new one depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
