/*
 * Loads detail entries for a set of paper ids for the current user and passes the resulting list
 * to the view as it arrives.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;
import com.talrivel.kaibiedu.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PaperListPresenter extends RxPresenter<PaperListContract.View>
        implements PaperListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPaperList(String paperIds) {
        // The user id is read from DataManager when getPaperList is called, and paperIds goes
        // through unchanged. handleListResult is used here, not handleResult, which matches the
        // List<PaperDetailBean> payload.
        addSubscribe(mDataManager.getPaperList(mDataManager.getUserId(), paperIds)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<List<PaperDetailBean>>(mView) {
                    @Override
                    public void onNext(List<PaperDetailBean> list) {
                        // The list reaches the view as received, with no filtering, sorting or
                        // copying in the presenter.
                        mView.showContent(list);
                    }
                }));
    }

}
