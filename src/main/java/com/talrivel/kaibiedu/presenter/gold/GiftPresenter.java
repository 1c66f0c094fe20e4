/*
 * Pages through the gift list for its view. getGiftList resets the shared currentPage to 1 and
 * loads that page. getMoreGiftList advances currentPage before requesting, and sets it back if the
 * request fails. Each response goes to showContent with its list and a flag that is true once
 * currentPage has reached the reported total page size.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

/**
 * <p>描述：积分商城Presenter
 */
public class GiftPresenter extends RxPresenter<GiftContract.View> implements GiftContract.Presenter {

    private DataManager mDataManager;
    /**
     * Page last requested. It is 0 until the first load, so a load-more before any refresh still
     * asks for page 1, because the value is incremented before use.
     */
    private int currentPage;

    @Inject
    public GiftPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGiftList() {
        currentPage = 1;
        addSubscribe(
                mDataManager.getGiftList(currentPage)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ListBean<GiftBean>>(mView,true) {
                            @Override
                            public void onNext(ListBean<GiftBean> bean) {
                                // Example: with a total page size of 3, page 1 gives false, and
                                // two load-mores bring currentPage to 3, which gives true. A
                                // reported total of 0 marks page 1 as the last.
                                if (currentPage >= bean.getPage().getTotalPageSize()) {
                                    mView.showContent(bean.getUserIntegralGiftList(), true);
                                } else {
                                    mView.showContent(bean.getUserIntegralGiftList(), false);
                                }
                            }
                        })
        );
    }

    @Override
    public void getMoreGiftList() {
        addSubscribe(
                mDataManager.getGiftList(++currentPage)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ListBean<GiftBean>>(mView) {
                            @Override
                            public void onError(Throwable t) {
                                // the page was not loaded, so the next load-more asks for it again
                                currentPage--;
                                super.onError(t);
                            }

                            @Override
                            public void onNext(ListBean<GiftBean> bean) {
                                if (currentPage >= bean.getPage().getTotalPageSize()) {
                                    mView.showContent(bean.getUserIntegralGiftList(), true);
                                } else {
                                    mView.showContent(bean.getUserIntegralGiftList(), false);
                                }

                            }
                        })
        );
    }
}
