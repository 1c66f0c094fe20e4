/*
 * Drives a course detail screen: it loads the course, adds it to the shopping car, reads the car
 * count and checks whether the course is bought. Alongside these one-off requests, it listens on
 * RxBus for shopping car and login events while a view is attached. attachView registers
 * mEventDisposable through addSubscribe and then fills it via registerEvent, which clears and
 * rebuilds both listeners whenever either one errors. A successful add posts a ShoppingCarEvent
 * back onto the same bus, and this presenter's own listener ignores it.
 */
package com.talrivel.kaibiedu.presenter.course;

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

public class CoursePresenter extends RxPresenter<CourseContract.View> implements CourseContract.Presenter {

    private DataManager mDataManager;

    /** The bus subscriptions, dropped before registerEvent subscribes them anew. */
    private final CompositeDisposable mEventDisposable = new CompositeDisposable();

    @Inject
    public CoursePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The view must be set before registerEvent runs, because both bus subscribers are built with
     * mView.
     */
    @Override
    public void attachView(CourseContract.View view) {
        super.attachView(view);
        // The composite is registered once per attach, before it holds anything, so the bus
        // listeners fall under the same subscription handling as the requests.
        addSubscribe(mEventDisposable);
        registerEvent();
    }

    private void registerEvent() {
        // an errored stream subscribes all streams again, so the ones still live go first
        mEventDisposable.clear();
        mEventDisposable.add(RxBus.getDefault().toFlowable(ShoppingCarEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ShoppingCarEvent>(mView) {
                    @Override
                    public void onNext(ShoppingCarEvent event) {
                        // Only events whose change flag is false refresh the car view.
                        if(!event.isChange()){
                            mView.showShoppingCarChange();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A bus stream that has errored is finished, so both listeners are
                        // subscribed again to keep receiving events.
                        registerEvent();
                    }
                }));
        mEventDisposable.add(RxBus.getDefault().toFlowable(LoginStateEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .map(new Function<LoginStateEvent, Long>() {
                    @Override
                    public Long apply(LoginStateEvent event) {
                        return event.getUserId();
                    }
                }).subscribeWith(new CommonSubscriber<Long>(mView) {
                    @Override
                    public void onNext(Long userId) {
                        // changeLoginState is not declared in CourseContract.View, so it comes
                        // from BaseView.
                        mView.changeLoginState(userId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }

    @Override
    public void getCourseDetail(long courseId) {
        // The user id is sent along with the course id, so the detail can vary by user.
        addSubscribe(mDataManager.getCourseDetail(courseId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView, true) {
                    @Override
                    public void onNext(CourseBean bean) {
                        mView.showContent(bean);
                    }
                }));
    }

    @Override
    public void addShopping(long courseId) {
        // Here the user id comes before the course id, the reverse order of getCourseDetail.
        addSubscribe(mDataManager.addShoppingCar(mDataManager.getUserId(), courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.showAddResult();
                        // The event is posted with change set to true, so the listener in
                        // registerEvent skips it, and other bus subscribers can react instead.
                        RxBus.getDefault().post(new ShoppingCarEvent(true));
                    }
                }));
    }

    @Override
    public void getShoppingCarCount() {
        addSubscribe(mDataManager.getShoppingCarCount(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Integer>(mView) {
                    @Override
                    public void onNext(Integer count) {
                        // Nothing is cached; every call asks the server for the count again.
                        mView.showShoppingCarCount(count);
                    }
                }));
    }

    @Override
    public void checkCourseBuy(long courseId) {
        // Unlike the other requests, handleResult is not applied, so onNext receives the whole
        // BaseBean and reads its success flag itself.
        addSubscribe(mDataManager.checkCourseBuy(courseId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        // The success flag is shown as the bought state, and the String payload of
                        // the response is not read.
                        mView.showBuy(bean.isSuccess());
                    }
                }));
    }

}
