/*
 * Saves a note on one question of a paper for the current user. When RxUtil's result handling lets
 * the string response through, the view's showResult is called, and the string itself is
 * discarded.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class PaperNotePresenter extends RxPresenter<PaperNoteContract.View>
        implements PaperNoteContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperNotePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void addPaperNote(long testPaperId, long questionId, String content) {
        // The user id is read from DataManager when the call is made and goes first, ahead of the
        // test paper id, question id and note content that the caller passes.
        addSubscribe(mDataManager.addPaperNote(mDataManager.getUserId(), testPaperId, questionId, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String value) {
                        mView.showResult();
                    }
                }));
    }

}
