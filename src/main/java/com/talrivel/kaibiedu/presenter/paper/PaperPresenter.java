/*
 * Drives the paper-answering screen. It loads a paper for the current user, submits the answer
 * map, and passes the record id that comes back to the view. While the view is attached, it also
 * forwards every AnswerChangeEvent posted on the RxBus to the view.
 */
package com.talrivel.kaibiedu.presenter.paper;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.event.AnswerChangeEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class PaperPresenter extends RxPresenter<PaperContract.View>
        implements PaperContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PaperPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Overridden so that subscribing to answer events is tied to attaching a view. Each call adds
     * one more bus subscription through addSubscribe.
     */
    @Override
    public void attachView(PaperContract.View view) {
        super.attachView(view);
        // registerEvent passes mView into the new subscriber, so it must run after
        // super.attachView and not before.
        registerEvent();
    }

    /**
     * Subscribes to AnswerChangeEvent on the default RxBus and hands each event to showAnswer. The
     * subscription is registered with addSubscribe, like the network calls.
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(AnswerChangeEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AnswerChangeEvent>(mView) {
                    @Override
                    public void onNext(AnswerChangeEvent event) {
                        mView.showAnswer(event);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The stream ends once onError fires, so this subscribes again to keep
                        // later answer events reaching the view. Every error adds one new
                        // subscription.
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getPaperDetail(long paperId) {
        // The user id is read from DataManager when getPaperDetail is called. The PaperBean that
        // passes handleResult goes straight to showContent.
        addSubscribe(mDataManager.getPaperDetail(mDataManager.getUserId(), paperId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PaperBean>(mView) {
                    @Override
                    public void onNext(PaperBean bean) {
                        mView.showContent(bean);
                    }
                }));
    }

    @Override
    public void submitPaper(Map<String, String> map) {
        // The map goes to the data layer as given, without adding the user id; any such field must
        // already be in the map.
        addSubscribe(mDataManager.submitPaper(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer recordId) {
                        // The Integer is auto-unboxed into showSubmitResult's int parameter, so a
                        // null record id would throw a NullPointerException here.
                        mView.showSubmitResult(recordId);
                    }
                }));
    }

}
