/*
 * Fetches home data for a subject, together with the current user id from DataManager, and hands
 * the result to the view. It also forwards login state changes from RxBus to the view. Both the
 * data request and the bus subscription go through addSubscribe, and each attachView adds one more
 * login listener.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class HomeMainPresenter extends RxPresenter<HomeMainContract.View> implements HomeMainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomeMainPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(HomeMainContract.View view) {
        super.attachView(view);
        // registerEvent follows super.attachView so its subscriber is built with the attached
        // view.
        registerEvent();
    }

    private void registerEvent() {
        //监听登录状态变化
        addSubscribe(RxBus.getDefault().toFlowable(LoginStateEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .map(new Function<LoginStateEvent, Long>() {
                    @Override
                    public Long apply(LoginStateEvent event) {
                        return event.getUserId();
                    }
                })
                .subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long userId) {
                        mView.changeLoginState(userId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A terminated stream no longer delivers events, so an error resubscribes
                        // to keep the view's login state current.
                        registerEvent();
                    }
                })
        );
    }

    @Override
    public void getHomeMainData(long subjectId) {
        // The user id is read when the request is built, so a login made later is only reflected
        // after another call.
        addSubscribe(mDataManager.getHomeMainData(subjectId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HomeBean>(mView, true) {
                    @Override
                    public void onNext(HomeBean bean) {
                        mView.showContent(bean);
                    }
                })
        );
    }
}
