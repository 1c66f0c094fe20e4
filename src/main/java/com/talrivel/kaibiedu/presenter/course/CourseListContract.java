/*
 * Contract for a package screen: the presenter loads a package's detail by id, and the view
 * receives it as a CourseBean.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;

public interface CourseListContract {

    interface View extends BaseView {

        void showContent(CourseBean course);

    }

    interface Presenter extends BasePresenter<View> {

        void getPackageDetail(long packageId);

    }

}
