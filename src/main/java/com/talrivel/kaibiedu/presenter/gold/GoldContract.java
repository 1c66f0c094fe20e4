/*
 * Pairs the GoldContract view with its presenter. The view shows the user's GoldBean summary and
 * pages of GoldRecordBean entries with a last-page flag, and the presenter loads the summary, the
 * first record page and the next record page.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.GoldBean;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;

import java.util.List;

/**
 * <p>描述：我的积分Contract
 */
public interface GoldContract {
    interface View extends BaseView{

        void showContent(GoldBean bean);

        void showRecordList(List<GoldRecordBean> list, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<GoldContract.View>{

        void getGold();

        void getGoldRecordList();

        void getMoreGoldRecordList();
    }
}
