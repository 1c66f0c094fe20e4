/*
 * Dagger members injector for AddressActivity. It holds a Provider of AddressPresenter, and on
 * each injectMembers call it takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. create does the same as the constructor.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.address.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
