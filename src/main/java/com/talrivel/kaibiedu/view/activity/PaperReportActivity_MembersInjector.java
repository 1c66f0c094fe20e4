/*
 * Supplies PaperReportActivity with its presenter: injectMembers takes one presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperReportActivity_MembersInjector implements MembersInjector<PaperReportActivity> {
  /**
   * Source of the presenter handed over on every injectMembers call.
   */
  private final Provider<PaperReportPresenter> mPresenterProvider;

  public PaperReportActivity_MembersInjector(Provider<PaperReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperReportActivity> create(
      Provider<PaperReportPresenter> mPresenterProvider) {
    return new PaperReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperReportActivity instance) {
    // Calls get() once per injection, so each injected activity receives whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
