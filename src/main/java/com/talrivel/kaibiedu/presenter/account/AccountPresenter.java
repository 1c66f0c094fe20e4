/*
 * Loads the current user's balance and transaction records for the account view, fetching records
 * one page at a time. getAccountRecord restarts at page 1, while getMoreAccountRecord advances the
 * shared currentPage counter, so the first must run before the second for the pages to follow on.
 * Each request passes through the scheduler and result transformers, is registered with
 * addSubscribe, and hands its data to mView in onNext.
 */
package com.talrivel.kaibiedu.presenter.account;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class AccountPresenter extends RxPresenter<AccountContract.View> implements AccountContract.Presenter {

    /**
     * Last page number requested: reset to 1 by getAccountRecord, pre-incremented by
     * getMoreAccountRecord, and stepped back when that load fails.
     */
    private int currentPage;

    private DataManager mDataManager;

    @Inject
    public AccountPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getUserBalance() {
        // The user id is read from DataManager at call time, so a change of user is picked up by
        // the next request.
        addSubscribe(mDataManager.getUserBalance(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {
                    @Override
                    public void onNext(AccountBean bean) {
                        mView.showContent(bean);
                    }
                }));
    }

    @Override
    public void getAccountRecord() {
        currentPage = 1;
        addSubscribe(mDataManager.getAccountRecord(mDataManager.getUserId(), currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<AccountRecordBean>>(mView,true) {
                    @Override
                    public void onNext(ListBean<AccountRecordBean> bean) {
                        // Reports the last page once currentPage has reached the server's total
                        // page count. For example, with 3 total pages, page 3 passes true and page
                        // 2 passes false. A total of 0 also gives true on page 1.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getAccList(), true);
                        } else {
                            mView.showContent(bean.getAccList(), false);
                        }
                    }
                }));
    }

    @Override
    public void getMoreAccountRecord() {
        // ++currentPage moves the counter before the request is built, so onNext compares against
        // the page just asked for. For example, after getAccountRecord has loaded page 1, this
        // call asks for page 2.
        addSubscribe(mDataManager.getAccountRecord(mDataManager.getUserId(), ++currentPage)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<AccountRecordBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<AccountRecordBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getAccList(), true);
                        } else {
                            mView.showContent(bean.getAccList(), false);
                        }
                    }
                }));
    }
}
