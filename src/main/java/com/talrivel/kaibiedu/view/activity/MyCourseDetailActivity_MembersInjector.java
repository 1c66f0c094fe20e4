/*
 * Gives MyCourseDetailActivity its presenter. On each call, injectMembers takes a value from the
 * provider and hands it to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 * create only wraps the provider in a new injector.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.course.MyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseDetailActivity_MembersInjector implements MembersInjector<MyCourseDetailActivity> {
    private final Provider<MyCoursePresenter> mPresenterProvider;

    public MyCourseDetailActivity_MembersInjector(Provider<MyCoursePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyCourseDetailActivity> create(Provider<MyCoursePresenter> mPresenterProvider) {
        return new MyCourseDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyCourseDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
