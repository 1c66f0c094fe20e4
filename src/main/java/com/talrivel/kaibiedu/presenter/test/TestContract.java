/*
 * Pairs an empty view with an empty presenter; neither adds methods beyond the base interfaces.
 */
package com.talrivel.kaibiedu.presenter.test;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface TestContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
