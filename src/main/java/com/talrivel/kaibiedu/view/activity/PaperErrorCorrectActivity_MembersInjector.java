/*
 * Fills in the presenter of a PaperErrorCorrectActivity. create wraps a Provider, and each
 * injectMembers call pulls one PaperErrorPresenter from it and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperErrorCorrectActivity_MembersInjector implements MembersInjector<PaperErrorCorrectActivity> {
  private final Provider<PaperErrorPresenter> mPresenterProvider;

  public PaperErrorCorrectActivity_MembersInjector(Provider<PaperErrorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperErrorCorrectActivity> create(Provider<PaperErrorPresenter> mPresenterProvider) {
    return new PaperErrorCorrectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperErrorCorrectActivity instance) {
    // The provider is asked again on every call; whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
