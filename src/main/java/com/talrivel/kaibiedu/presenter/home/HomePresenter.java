/*
 * Drives the home screen: it loads home data for a grade, the grade list and the shopping cart
 * count, and it reacts to three RxBus events. A SubjectBean event saves its id and name in
 * DataManager as the current grade and reloads home data. A ShoppingCarEvent refetches the cart
 * count, and a LoginStateEvent hands the user id to the view. The three bus subscriptions live in
 * one composite, so an error in any of them can rebuild all three without stacking duplicates.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.model.event.ShoppingCarEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager mDataManager;

    /** The bus subscriptions, dropped before registerEvent subscribes them anew. */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(HomeContract.View view) {
        super.attachView(view);
        // The composite goes through addSubscribe once, before registerEvent fills it, so the bus
        // subscriptions are handed over as one unit.
        addSubscribe(mEventDisposable);
        registerEvent();
    }

    private void registerEvent() {
        // an errored stream subscribes all streams again, so the ones still live go first
        mEventDisposable.clear();
        //监听科目改变事件
        mEventDisposable.add(RxBus.getDefault().toFlowable(SubjectBean.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<SubjectBean>(mView) {
                    @Override
                    public void onNext(SubjectBean bean) {
                        // Other presenters read this id through getGradeId.
                        // CourseSubjectPresenter, for one, sends it with each course request.
                        mDataManager.setGradeId(bean.getSubjectId());
                        mDataManager.setGradeName(bean.getSubjectName());
                        getHomeData(bean.getSubjectId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // registerEvent clears all three subscriptions first, so this errored
                        // stream and its two live siblings are replaced by one fresh set.
                        registerEvent();
                    }
                })
        );

        //监听加入购物车事件
        mEventDisposable.add(RxBus.getDefault().toFlowable(ShoppingCarEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ShoppingCarEvent>(mView) {
                    @Override
                    public void onNext(ShoppingCarEvent event) {
                        // The event's content is not read. Any ShoppingCarEvent triggers a new
                        // count request.
                        getShoppingCarCount();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        registerEvent();
                    }
                })
        );

        //监听登录状态变化
        mEventDisposable.add(RxBus.getDefault().toFlowable(LoginStateEvent.class)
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
                        registerEvent();
                    }
                })
        );
    }

    @Override
    public void getHomeData(long gradeId) {
        // No handleResult step is applied here, so the raw HomeBean reaches onNext and success is
        // checked there.
        addSubscribe(mDataManager.getHomeData(gradeId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<HomeBean>(mView) {
                            @Override
                            public void onNext(HomeBean r) {
                                Logger.i(new Gson().toJson(r));
                                // Only a successful response with a non-null entity reaches the
                                // view. Anything else is logged as JSON and the view keeps its
                                // content.
                                if (r.isSuccess() && null != r.getEntity()) {
                                    mView.showContent(r.getEntity());
                                } else {
                                    Logger.e(new Gson().toJson(r));
                                }
                            }
                        })
        );
    }

    @Override
    public void getGradeList() {
        addSubscribe(mDataManager.getGradeList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<ArrayList<GradeBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<GradeBean> list) {
                        mView.showGrade(list);
                    }
                })
        );
    }

    @Override
    public void getShoppingCarCount() {
        // The user id is read at call time, so after a login change the next cart event fetches
        // the count for the new user.
        addSubscribe(mDataManager.getShoppingCarCount(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer count) {
                        mView.showShoppingCarCount(count);
                    }
                })
        );
    }

}
