/*
 * Feeds the GoldContract view from two independent requests: a single GoldBean for the current
 * user, and a paged list of that user's GoldRecordBean entries. The record list keeps its position
 * in currentPage. getGoldRecordList starts again at page 1, and getMoreGoldRecordList steps
 * forward one page and steps back if the request errors. Every request reads the user id from
 * DataManager when it starts and passes through RxUtil.rxSchedulerHelper, then
 * RxUtil.handleResult, before its subscriber is registered with addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.GoldBean;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

/**
 * <p>描述：我的积分Presenter
 */
public class GoldPresenter extends RxPresenter<GoldContract.View> implements GoldContract.Presenter {

    private DataManager mDataManager;
    /**
     * Record-list page last requested. getGold neither reads nor changes it.
     */
    private int currentPage;

    @Inject
    public GoldPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGold() {
        addSubscribe(
                mDataManager.getGold(mDataManager.getUserId())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<GoldBean>(mView) {
                            @Override
                            public void onNext(GoldBean bean) {
                                mView.showContent(bean);
                            }
                        })
        );
    }

    @Override
    public void getGoldRecordList() {
        // The reset happens before the request is built, so the first-page call always sends 1 and
        // the last-page check below compares against 1.
        currentPage = 1;
        addSubscribe(
                mDataManager.getGoldRecordList(currentPage,mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<GoldRecordBean>>(mView) {
                    @Override
                    public void onNext(ListBean<GoldRecordBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showRecordList(bean.getUserIntegralRecordList(),true);
                        }else{
                            mView.showRecordList(bean.getUserIntegralRecordList(),false);
                        }
                    }
                })
        );
    }

    @Override
    public void getMoreGoldRecordList() {
        // Because of the pre-increment, the request and the later last-page check both use the new
        // page. For example, after a refresh the first load-more sends page 2.
        addSubscribe(
                mDataManager.getGoldRecordList(++currentPage,mDataManager.getUserId())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ListBean<GoldRecordBean>>(mView) {
                            @Override
                            public void onError(Throwable t) {
                                // the page was not loaded, so the next load-more asks for it again
                                currentPage--;
                                super.onError(t);
                            }

                            @Override
                            public void onNext(ListBean<GoldRecordBean> bean) {
                                if (currentPage >= bean.getPage().getTotalPageSize()) {
                                    mView.showRecordList(bean.getUserIntegralRecordList(),true);
                                }else{
                                    mView.showRecordList(bean.getUserIntegralRecordList(),false);
                                }
                            }
                        })
        );
    }
}
