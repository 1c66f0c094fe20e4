/*
 * Pages through the current user's gift records, read through the same getUserIntegralGiftList
 * accessor that GiftPresenter uses. getGiftRecordList restarts at page 1, and
 * getMoreGiftRecordList moves to the following page, undoing the step on error. The user id is
 * read from DataManager on every request. Each page reaches showContent with a flag that is true
 * once currentPage has reached the reported total page size.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class RecordPresenter extends RxPresenter<RecordContract.View> implements RecordContract.Presenter {

    private DataManager mDataManager;
    /**
     * Page last requested. Both list methods share it, and it carries across calls.
     */
    private int currentPage;

    @Inject
    public RecordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGiftRecordList() {
        currentPage = 1;
        addSubscribe(
                mDataManager.getGiftRecordList(currentPage, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ListBean<GiftBean>>(mView,true) {
                            @Override
                            public void onNext(ListBean<GiftBean> bean) {
                                // Example: a total page size of 4 with currentPage 1 gives false.
                                // After three successful load-mores currentPage is 4, and the flag
                                // becomes true.
                                if (currentPage >= bean.getPage().getTotalPageSize()) {
                                    mView.showContent(bean.getUserIntegralGiftList(), true);
                                }else {
                                    mView.showContent(bean.getUserIntegralGiftList(), false);
                                }
                            }
                        })
        );
    }

    @Override
    public void getMoreGiftRecordList() {
        addSubscribe(
                mDataManager.getGiftRecordList(++currentPage, mDataManager.getUserId())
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
                                }else {
                                    mView.showContent(bean.getUserIntegralGiftList(), false);
                                }
                            }
                        })
        );
    }
}
