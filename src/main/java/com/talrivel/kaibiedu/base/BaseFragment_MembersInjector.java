/*
 * A Dagger members injector for BaseFragment. injectMembers pulls a value from the provider on
 * each call and stores it in the protected mPresenter field. The static injectMPresenter performs
 * the same assignment with a given value.
 */
package com.talrivel.kaibiedu.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field that every BaseFragment subclass inherits.
 */
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Whether this yields a new presenter or a shared one depends on the scope of the provider
    // passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
