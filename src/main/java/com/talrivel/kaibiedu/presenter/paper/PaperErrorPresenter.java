/*
 * Sends an error report for one question of a paper to DataManager. When the response has passed
 * through RxUtil's result handling, the view is told the report succeeded, and the returned string
 * is dropped.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class PaperErrorPresenter extends RxPresenter<PaperErrorContract.View>
        implements PaperErrorContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperErrorPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void addQuestErrorCheck(long paperId, long questionId, String content) {
        // Only the paper id, question id and content are sent; unlike the note, parser and report
        // calls, no user id is read from DataManager here.
        addSubscribe(mDataManager.addQuestErrorCheck(paperId, questionId, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String value) {
                        // The string value is ignored, so the view cannot tell one successful
                        // report from another.
                        mView.showResult();
                    }
                }));
    }

}
