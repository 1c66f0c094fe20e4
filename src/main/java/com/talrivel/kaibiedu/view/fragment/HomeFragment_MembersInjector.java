/*
 * Dagger members injector for the home screen: injectMembers takes a HomePresenter from the held
 * provider and passes it to the base fragment's injector, which sets the fragment's presenter
 * field; create is the static factory for it.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
