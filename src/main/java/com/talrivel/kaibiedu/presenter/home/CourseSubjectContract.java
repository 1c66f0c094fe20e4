/*
 * Declares the view and presenter pair for a paged course list under one subject, where each
 * delivered page comes with a last-page flag.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;

import java.util.List;

/**
 * 年级下的科目列表Contract
 */
public interface CourseSubjectContract {
    interface View extends BaseView {
        /**
         * isLastPage is true once the requested page number reaches the response's total page
         * size.
         */
        void showContent(List<CourseBean> courseList, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseSubjectData(long subjectId);

        void getMoreCourseSubjectData(long subjectId);
    }
}
