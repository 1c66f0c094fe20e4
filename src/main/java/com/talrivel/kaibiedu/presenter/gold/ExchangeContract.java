/*
 * Declares the view and presenter pair for redeeming one gift. The presenter loads the gift for
 * display, then submits the exchange and reports success to the view.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.GiftBean;

public interface ExchangeContract {
    interface View extends BaseView {

        void showContent(GiftBean bean);

        void showResult();
    }

    interface Presenter extends BasePresenter<View> {

        void getExchangeGift(long giftId);

        void exchangeGift(long giftId, long addressId, String ipAddress);

    }
}
