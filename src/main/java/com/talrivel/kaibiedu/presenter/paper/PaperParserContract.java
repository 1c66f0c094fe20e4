/*
 * Covers loading a PaperBean that is tied to one answer record of a paper, and showing it in the
 * view.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.PaperBean;

public interface PaperParserContract {

    interface View extends BaseView {

        void showContent(PaperBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void getPaperParser(long paperId, long recordId);

    }

}
