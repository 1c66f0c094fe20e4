/*
 * Covers the report screen for one answer record. The presenter makes two independent requests,
 * one for the record's report and one for its list of knowledge points, and the view shows each
 * result separately.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;
import com.talrivel.kaibiedu.model.bean.PaperRecordBean;

import java.util.List;

public interface PaperReportContract {

    interface View extends BaseView {

        /**
         * 显示报告内容
         *
         * @param record 作答记录
         */
        void showContent(PaperRecordBean record);

        /**
         * 显示考试知识点分析
         *
         * @param points 知识点列表
         */
        void showPointList(List<PaperPointBean> points);

    }

    interface Presenter extends BasePresenter<PaperReportContract.View> {

        /**
         * Both methods take the same paper and record ids; neither depends on the other having run
         * first.
         */
        void getPaperReport(long paperId, long recordId);

        void getPaperPoint(long paperId, long recordId);

    }

}
