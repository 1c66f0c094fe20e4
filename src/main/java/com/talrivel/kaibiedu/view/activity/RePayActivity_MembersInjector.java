/*
 * Supplies RePayActivity's presenter: injectMembers asks the provider for a presenter and passes
 * it to the base-activity injector, which sets the mPresenter field.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.order.RePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RePayActivity_MembersInjector implements MembersInjector<RePayActivity> {
    private final Provider<RePayPresenter> mPresenterProvider;

    public RePayActivity_MembersInjector(Provider<RePayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RePayActivity> create(
            Provider<RePayPresenter> mPresenterProvider) {
        return new RePayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RePayActivity instance) {
        // The provider decides whether each call yields a new presenter or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
