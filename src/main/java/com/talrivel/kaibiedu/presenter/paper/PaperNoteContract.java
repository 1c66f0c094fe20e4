/*
 * Covers saving a user note on one question of a paper: the presenter sends the note, and the view
 * is told only that it succeeded.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface PaperNoteContract {

    interface View extends BaseView {

        /**
         * 提交成功
         */
        void showResult();

    }

    interface Presenter extends BasePresenter<PaperNoteContract.View> {

        void addPaperNote(long testPaperId, long questionId, String content);

    }

}
