/*
 * Presenter for the empty test contract; it stores the injected DataManager and defines no
 * requests of its own.
 */
package com.talrivel.kaibiedu.presenter.test;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.model.DataManager;

import javax.inject.Inject;

public class TestPresenter extends RxPresenter<TestContract.View> implements TestContract.Presenter {
    private DataManager mDataManager;
    private int currentPage;

    @Inject
    public TestPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
