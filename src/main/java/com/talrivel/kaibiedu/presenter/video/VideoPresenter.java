/*
 * Drives the course video screen by loading course details, adding the course to the shopping
 * cart, reading the cart count and checking whether the course was bought, passing each result to
 * the view. Each of these is a one-shot request to the DataManager under the current user id, kept
 * with addSubscribe. Alongside them, attachView sets up RxBus listeners for cart and login-state
 * events, so those events reach only an attached view.
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.model.event.ShoppingCarEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter {

    private DataManager mDataManager;

    /** The bus subscriptions, dropped before registerEvent subscribes them anew. */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    @Inject
    public VideoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(VideoContract.View view) {
        super.attachView(view);
        // The composite joins the presenter's subscriptions once, while registerEvent can still
        // clear and refill it on its own.
        addSubscribe(mEventDisposable);
        registerEvent();
    }

    private void registerEvent() {
        // an errored stream subscribes all streams again, so the ones still live go first
        mEventDisposable.clear();
        // Among cart events, only those whose isChange() is false make the view call
        // showShoppingCarChange.
        mEventDisposable.add(RxBus.getDefault().toFlowable(ShoppingCarEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ShoppingCarEvent>(mView) {
                    @Override
                    public void onNext(ShoppingCarEvent event) {
                        if (!event.isChange()) {
                            mView.showShoppingCarChange();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed delivery ends this stream, so both listeners are set up again
                        // here.
                        registerEvent();
                    }
                }));
        mEventDisposable.add(RxBus.getDefault().toFlowable(LoginStateEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .map(new Function<LoginStateEvent, Long>() {
                    @Override
                    public Long apply(LoginStateEvent event) throws Exception {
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
                }));
    }

    @Override
    public void getCourseDetail(long courseId) {
        addSubscribe(mDataManager.getVideoDetail(courseId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView, true) {
                    @Override
                    public void onNext(CourseBean courseBean) {
                        // As with the other course request, the view gets getCourse() of the
                        // unwrapped result.
                        mView.showContent(courseBean.getCourse());
                    }
                }));
    }

    @Override
    public void addShopping(long courseId) {
        addSubscribe(mDataManager.addShoppingCar(mDataManager.getUserId(), courseId).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<String>(mView) {
            @Override
            public void onNext(String result) {
                mView.showAddResult();
                // Once the add succeeds, a ShoppingCarEvent built with true is posted on the bus
                // for any cart listeners.
                RxBus.getDefault().post(new ShoppingCarEvent(true));
            }
        }));
    }

    @Override
    public void getShoppingCarCount() {
        addSubscribe(mDataManager.getShoppingCarCount(mDataManager.getUserId()).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Integer>(mView) {
            @Override
            public void onNext(Integer count) {
                mView.showShoppingCarCount(count);
            }
        }));
    }

    @Override
    public void checkCourseBuy(long courseId) {
        // Unlike the other requests this one skips handleResult, so the raw BaseBean arrives and
        // its own success flag is what the view is told.
        addSubscribe(mDataManager.checkCourseBuy(courseId, mDataManager.getUserId()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean<String>>(mView) {
            @Override
            public void onNext(BaseBean<String> bean) {
                mView.showBuy(bean.isSuccess());
            }
        }));
    }
}
