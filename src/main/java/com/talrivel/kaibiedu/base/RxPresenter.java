/*
 * Subclasses register each request with addSubscribe. The composite is created on first use and
 * discarded on detach, so a presenter that is attached again starts with a fresh one.
 */
package com.talrivel.kaibiedu.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the view and the presenter's subscriptions; detachView disposes them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    private CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // The composite is created lazily, so a presenter that never subscribes allocates nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added to it later, so it is dropped
            // here and the next addSubscribe creates a new one.
            mCompositeDisposable = null;
        }
    }
}
