/*
 * Turns two DataManager calls into updates on the gift-exchange screen. Each method reads the
 * current user id from DataManager when it is called. It passes the request through
 * RxUtil.rxSchedulerHelper and then RxUtil.handleResult, and registers the subscription with
 * addSubscribe. getExchangeGift sends the loaded GiftBean to showContent, while exchangeGift only
 * signals showResult. Failures are left to CommonSubscriber, which is given the view.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class ExchangePresenter extends RxPresenter<ExchangeContract.View> implements ExchangeContract.Presenter{

    /**
     * Source of every request. It is assigned only by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public ExchangePresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void getExchangeGift(long giftId) {
        // The user id is fetched per call rather than stored, so a user change between calls is
        // picked up.
        addSubscribe(
                mDataManager.getExchangeGift(mDataManager.getUserId(),giftId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<GiftBean>(mView) {
                            @Override
                            public void onNext(GiftBean bean) {
                                mView.showContent(bean);
                            }
                        })
        );
    }

    @Override
    public void exchangeGift(long giftId, long addressId,String ipAddress) {
        // Success is all the view learns. The returned String is not read, and addressId and
        // ipAddress go to DataManager unchanged.
        addSubscribe(
                mDataManager.exchangeGift(mDataManager.getUserId(),giftId,addressId,ipAddress)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<String>(mView) {
                            @Override
                            public void onNext(String s) {
                                mView.showResult();
                            }
                        })
        );
    }
}
