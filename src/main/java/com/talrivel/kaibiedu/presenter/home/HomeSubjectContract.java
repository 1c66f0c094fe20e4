/*
 * Declares a subject screen that shows a paged course list with a last-page flag and a course
 * package result. Its presenter loads the first page, further pages, and packages for a classifyId
 * and bkYear.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;

import java.util.List;

public interface HomeSubjectContract {
    interface View extends BaseView {
        void showContent(List<CourseBean> courseList, boolean isLastPage);

        void showCoursePackage(CoursePackageBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeSubjectData(long subjectId);

        void getMoreHomeSubjectData(long subjectId);

        void getCoursePackageList(long classifyId, long bkYear);
    }
}
