/*
 * Dagger members injector for the first password-recovery step: it keeps a provider of
 * ForgotPwdPresenter and, on injectMembers, takes one presenter from it and hands it to the base
 * fragment's injector, which fills the fragment's presenter field.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordOneFragment_MembersInjector implements
        MembersInjector<ForgotPasswordOneFragment> {
    private final Provider<ForgotPwdPresenter> mPresenterProvider;

    public ForgotPasswordOneFragment_MembersInjector(
            Provider<ForgotPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordOneFragment> create(
            Provider<ForgotPwdPresenter> mPresenterProvider) {
        return new ForgotPasswordOneFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordOneFragment instance) {
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
