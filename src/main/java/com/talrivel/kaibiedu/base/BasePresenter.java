/*
 * The presenter contract: a presenter gets its view on attach and drops it on detach.
 */
package com.talrivel.kaibiedu.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
