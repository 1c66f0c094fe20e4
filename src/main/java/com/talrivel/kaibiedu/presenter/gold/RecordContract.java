/*
 * Pairs a view that receives pages of the user's GiftBean records with a last-page flag with a
 * presenter that loads the first page or the next one.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.GiftBean;

import java.util.List;

public interface RecordContract {
    interface View extends BaseView{

        void showContent(List<GiftBean> list, boolean isLastPage);

    }

    interface Presenter extends BasePresenter<RecordContract.View>{

        void getGiftRecordList();

        void getMoreGiftRecordList();

    }
}
