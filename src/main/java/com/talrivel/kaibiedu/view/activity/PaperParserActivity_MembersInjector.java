/*
 * Supplies PaperParserActivity with its presenter: injectMembers takes one presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperParserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperParserActivity_MembersInjector implements MembersInjector<PaperParserActivity> {
  /**
   * Source of the presenter handed over on every injectMembers call.
   */
  private final Provider<PaperParserPresenter> mPresenterProvider;

  public PaperParserActivity_MembersInjector(Provider<PaperParserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperParserActivity> create(
      Provider<PaperParserPresenter> mPresenterProvider) {
    return new PaperParserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperParserActivity instance) {
    // Calls get() once per injection, so each injected activity receives whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
