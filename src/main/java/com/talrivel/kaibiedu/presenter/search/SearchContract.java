/*
 * Defines the search screen's view and presenter pair: the presenter loads a keyword's first or
 * next page, and the view receives each page with a last-page flag.
 */
package com.talrivel.kaibiedu.presenter.search;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;

import java.util.List;

public interface  SearchContract {
    interface View extends BaseView {
        void showContent(List<CourseBean> list, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<View> {
        void search(String keyword);
        void searchMore(String keyword);
    }
}
