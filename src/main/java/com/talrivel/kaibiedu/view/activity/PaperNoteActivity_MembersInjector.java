/*
 * Fills in the presenter of a PaperNoteActivity. create wraps a Provider, and injectMembers pulls
 * one PaperNotePresenter per call and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talrivel.kaibiedu.view.activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.presenter.paper.PaperNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperNoteActivity_MembersInjector implements MembersInjector<PaperNoteActivity> {
  private final Provider<PaperNotePresenter> mPresenterProvider;

  public PaperNoteActivity_MembersInjector(Provider<PaperNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaperNoteActivity> create(
      Provider<PaperNotePresenter> mPresenterProvider) {
    return new PaperNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaperNoteActivity instance) {
    // The provider is asked on every injection, so a second injectMembers call replaces the
    // activity's presenter with whatever the provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
