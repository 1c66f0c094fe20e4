/*
 * Talks to DataManager about the signed-in user's coupons: getCoupon sends a code and passes the
 * server's string reply to the view, while getCouponList and getMoreCouponList page through
 * coupons of one type. The two list methods share currentPage, so the first must run before the
 * second, and both should receive the same type to keep pages consistent. Every request goes
 * through RxUtil's scheduler and result helpers and is tracked by addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter {
    private DataManager mDataManager;
    /**
     * Page last asked for; reset to 1 by getCouponList and stepped up by getMoreCouponList, then
     * stepped back if that load fails.
     */
    private int currentPage;

    @Inject
    public CouponPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCoupon(String code) {
        // The user id comes first and the code second in this call; the unwrapped string result is
        // shown to the view as is.
        addSubscribe(mDataManager.getCoupon(mDataManager.getUserId(), code)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onNext(String result) {
                        mView.showResult(result);
                    }
                }));
    }

    @Override
    public void getCouponList(int type) {
        // Restarting at 1 drops any load-more progress, so a new type or a refresh always begins
        // from the first page.
        currentPage = 1;
        addSubscribe(mDataManager.getCouponList(mDataManager.getUserId(), type, currentPage)
                .compose(RxUtil.<BaseBean<ListBean<CouponBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<CouponBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CouponBean>>(mView, true){
                    @Override
                    public void onNext(ListBean<CouponBean> bean) {
                        // Compares the page just requested with the server's total page count;
                        // e.g. page 2 of 2 marks the last page so the view can stop loading more.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCouponCodeList(), true);
                        } else {
                            mView.showContent(bean.getCouponCodeList(), false);
                        }
                    }
                }));
    }

    @Override
    public void getMoreCouponList(int type) {
        // Raised before the request so the page number sent and the one checked on success match;
        // e.g. 1 becomes 2 after the first list load.
        currentPage++;
        addSubscribe(mDataManager.getCouponList(mDataManager.getUserId(), type, currentPage)
                .compose(RxUtil.<BaseBean<ListBean<CouponBean>>>rxSchedulerHelper())
                .compose(RxUtil.<ListBean<CouponBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CouponBean>>(mView){
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<CouponBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCouponCodeList(), true);
                        } else {
                            mView.showContent(bean.getCouponCodeList(), false);
                        }
                    }
                }));
    }
}
