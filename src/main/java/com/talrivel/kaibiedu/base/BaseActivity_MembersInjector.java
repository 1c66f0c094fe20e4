/*
 * A Dagger members injector for BaseActivity. injectMembers takes a value from the provider on
 * each call and writes it into the protected mPresenter field. The static injectMPresenter does
 * the same write with a value already in hand.
 */
package com.talrivel.kaibiedu.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that every BaseActivity subclass inherits.
 */
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Whether get() returns a new presenter or a shared one depends on the scope of the provider
    // passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
