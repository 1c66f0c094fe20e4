/*
 * Fills in the presenter of a PaperListActivity. create wraps a Provider, and injectMembers pulls
 * one PaperListPresenter per call and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperListActivity_MembersInjector implements MembersInjector<PaperListActivity> {
  /**
   * The injector holds this provider for its whole lifetime and queries it on each injectMembers
   * call.
   */
  private final Provider<PaperListPresenter> mPresenterProvider;

  public PaperListActivity_MembersInjector(Provider<PaperListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperListActivity> create(
      Provider<PaperListPresenter> mPresenterProvider) {
    return new PaperListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
