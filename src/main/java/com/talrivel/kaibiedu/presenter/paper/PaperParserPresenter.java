/*
 * Loads a PaperBean for one paper and one answer record of the current user, and hands it to the
 * view. It uses the same bean type that the answering screen's showContent receives.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class PaperParserPresenter extends RxPresenter<PaperParserContract.View>
        implements PaperParserContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperParserPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPaperParser(long paperId, long recordId) {
        // Unlike getPaperDetail in PaperPresenter, this request also carries recordId, so the
        // returned paper is tied to one submitted attempt.
        addSubscribe(mDataManager.getPaperParser(mDataManager.getUserId(), paperId, recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PaperBean>(mView) {
                    @Override
                    public void onNext(PaperBean bean) {
                        mView.showContent(bean);
                    }
                }));
    }

}
