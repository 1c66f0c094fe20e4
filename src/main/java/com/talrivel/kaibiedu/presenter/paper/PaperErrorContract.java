/*
 * Covers reporting an error on one question of a paper: the presenter sends the report text, and
 * the view is told only that it succeeded.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface PaperErrorContract {

    interface View extends BaseView {

        /**
         * 报错成功
         */
        void showResult();

    }

    interface Presenter extends BasePresenter<PaperErrorContract.View> {

        void addQuestErrorCheck(long paperId, long questionId, String content);

    }

}
