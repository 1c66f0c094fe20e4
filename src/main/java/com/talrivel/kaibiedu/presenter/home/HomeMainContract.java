/*
 * Pairs a view that shows one HomeBean with a presenter that loads that bean for a subject id.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.HomeBean;

/**
 * 首页下的科目和年级列表Contract
 */
public interface HomeMainContract {
    interface View extends BaseView {
        void showContent(HomeBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeMainData(long subjectId);
    }
}
