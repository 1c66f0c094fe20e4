/*
 * Contract for a course detail screen: the presenter loads the course, adds it to the shopping
 * car, reads the car count and checks purchase, each answered by its own view callback.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;

public interface CourseContract {

    interface View extends BaseView {

        void showContent(CourseBean course);

        void showAddResult();

        void showShoppingCarChange();

        void showShoppingCarCount(int count);

        /**
         * isBuy carries the success flag of the purchase check response.
         */
        void showBuy(boolean isBuy);

    }

    interface Presenter extends BasePresenter<View> {

        void getCourseDetail(long courseId);

        void addShopping(long courseId);

        void getShoppingCarCount();

        void checkCourseBuy(long courseId);

    }

}
