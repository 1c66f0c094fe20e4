/*
 * Declares the home screen's view and presenter. The presenter fetches home data for a grade, the
 * grade list and the shopping cart count, and the view shows each result through its matching show
 * method.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.model.bean.HomeBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView {
        //显示首页科目数据
        void showContent(HomeBean bean);

        //显示年级列表数据
        void showGrade(List<GradeBean> list);

        //显示购物车数量
        void showShoppingCarCount(int shoppingCarNumber);

    }

    interface Presenter extends BasePresenter<View> {

        //首页科目列表
        void getHomeData(long gradeId);

        //年级列表
        void getGradeList();

        //获得购物车数量
        void getShoppingCarCount();
    }
}
