/*
 * Dagger members injector for AddressListActivity. It holds a Provider of AddressListPresenter,
 * and on each injectMembers call it takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, the same way as for the other activities. create
 * is a static factory equal to calling the constructor.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.address.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector
    implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListPresenter> mPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListPresenter> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
