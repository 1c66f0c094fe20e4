/*
 * Dagger members injector for the second recovery step: it holds a ForgotPwdPresenter provider
 * and, when injectMembers runs, passes one presenter from it to the base fragment's injector,
 * which sets the presenter field.
 */
package com.talrivel.kaibiedu.view.fragment;

import com.talrivel.kaibiedu.base.BaseFragment_MembersInjector;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordTwoFragment_MembersInjector implements
        MembersInjector<ForgotPasswordTwoFragment> {
    private final Provider<ForgotPwdPresenter> mPresenterProvider;

    public ForgotPasswordTwoFragment_MembersInjector(
            Provider<ForgotPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory used in place of the constructor; it only wraps the given provider.
     */
    public static MembersInjector<ForgotPasswordTwoFragment> create(
            Provider<ForgotPwdPresenter> mPresenterProvider) {
        return new ForgotPasswordTwoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordTwoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
