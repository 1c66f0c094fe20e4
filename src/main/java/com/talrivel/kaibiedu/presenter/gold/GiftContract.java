/*
 * Pairs a gift-list view, which receives one page of GiftBean items with a last-page flag, with a
 * presenter that offers a first-page load and a next-page load.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.GiftBean;

import java.util.List;

/**
 * <p>描述：积分商城Contract
 */
public interface GiftContract {
    interface View extends BaseView{

        void showContent(List<GiftBean> list, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<GiftContract.View>{

        void getGiftList();

        void getMoreGiftList();

    }
}
