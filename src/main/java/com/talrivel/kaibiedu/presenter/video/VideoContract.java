/*
 * Declares the contract for a course video screen: the presenter loads course details, adds the
 * course to the shopping cart, reads the cart count and checks purchase, and the view receives
 * each result.
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;

public interface VideoContract {

    interface View extends BaseView {
        void showContent(CourseBean courseBean);

        void showAddResult();

        void showShoppingCarChange();

        void showShoppingCarCount(int count);

        void showBuy(boolean isSuccess);
    }

    interface Presenter extends BasePresenter<View> {
        void addShopping(long courseId);

        void getShoppingCarCount();

        void getCourseDetail(long courseId);

        void checkCourseBuy(long courseId);
    }
}
