/*
 * Dagger members injector for PaperActivity. It holds a provider of PaperPresenter, and on each
 * injection takes an instance from it and places it in the activity's presenter field.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperActivity_MembersInjector implements MembersInjector<PaperActivity> {
  private final Provider<PaperPresenter> mPresenterProvider;

  public PaperActivity_MembersInjector(Provider<PaperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperActivity> create(Provider<PaperPresenter> mPresenterProvider) {
    return new PaperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperActivity instance) {
    // Delegates to the base activity's injector, which sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
