package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;

import java.util.List;

public interface PaperListContract {

    interface View extends BaseView {

        void showContent(List<PaperDetailBean> list);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The paper ids are forwarded unchanged together with the current user id.
         */
        void getPaperList(String paperIds);

    }

}
