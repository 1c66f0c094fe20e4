/*
 * Links the paper-answering screen to its presenter. The presenter loads one paper and submits
 * answers as a string map. The view gets the paper, the record id that a submission returns, and
 * answer-change events.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.event.AnswerChangeEvent;

import java.util.Map;

public interface PaperContract {

    interface View extends BaseView {

        /**
         * 显示试卷内容
         *
         * @param bean 试卷数据
         */
        void showContent(PaperBean bean);

        /**
         * 显示作答结果
         *
         * @param recordId 记录id
         */
        void showSubmitResult(int recordId);

        /**
         * 显示事件
         *
         * @param event 事件
         */
        void showAnswer(AnswerChangeEvent event);

    }

    interface Presenter extends BasePresenter<PaperContract.View> {

        void getPaperDetail(long paperId);

        /**
         * PaperPresenter passes the map to the data layer unchanged, so the keys and values must
         * already be in the form that submitPaper in DataManager expects.
         */
        void submitPaper(Map<String, String> map);

    }

}
