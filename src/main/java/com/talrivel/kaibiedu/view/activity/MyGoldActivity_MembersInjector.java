/*
 * Gives MyGoldActivity its GoldPresenter. On each call, injectMembers gets a value from the
 * provider and passes it to BaseActivity_MembersInjector, which sets mPresenter. create only wraps
 * the provider in a new injector.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.gold.GoldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldActivity_MembersInjector implements MembersInjector<MyGoldActivity> {
    private final Provider<GoldPresenter> mPresenterProvider;

    public MyGoldActivity_MembersInjector(Provider<GoldPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyGoldActivity> create(Provider<GoldPresenter> mPresenterProvider) {
        return new MyGoldActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyGoldActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
