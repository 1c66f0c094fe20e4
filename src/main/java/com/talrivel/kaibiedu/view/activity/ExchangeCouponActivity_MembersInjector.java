/*
 * Supplies ExchangeCouponActivity's presenter for Dagger: injectMembers takes a CouponPresenter
 * from the provider and passes it to the base activity's presenter injection. Each injectMembers
 * call asks the provider again, and its scope decides whether that gives a new instance.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.user.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCouponActivity_MembersInjector implements MembersInjector<ExchangeCouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public ExchangeCouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeCouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new ExchangeCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
