/*
 * Supplies ExchangeCenterActivity's presenter for Dagger: injectMembers takes a GiftPresenter from
 * the provider and passes it to the base activity's presenter injection. Each injectMembers call
 * asks the provider again, and its scope decides whether that yields a new instance.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.gold.GiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCenterActivity_MembersInjector implements MembersInjector<ExchangeCenterActivity> {
  private final Provider<GiftPresenter> mPresenterProvider;

  public ExchangeCenterActivity_MembersInjector(Provider<GiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCenterActivity> create(
      Provider<GiftPresenter> mPresenterProvider) {
    return new ExchangeCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
