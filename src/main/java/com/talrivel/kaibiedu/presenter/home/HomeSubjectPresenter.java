/*
 * Loads a subject's courses page by page for the current user, loads course packages by classifyId
 * and bkYear, and forwards login state changes from RxBus to the view. getHomeSubjectData sets the
 * shared page counter to 1. getMoreHomeSubjectData advances the counter before each request and
 * steps it back on failure, so the same page is asked for next time. Course packages skip the
 * handleResult step, so their success flag is checked in onNext.
 */
package com.talrivel.kaibiedu.presenter.home;

import android.util.Log;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class HomeSubjectPresenter extends RxPresenter<HomeSubjectContract.View>
        implements HomeSubjectContract.Presenter {

    private DataManager mDataManager;
    /**
     * Page of the latest course request. Both loaders share it, and each response handler reads it
     * again when its response arrives.
     */
    private int currentPage;

    @Inject
    public HomeSubjectPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(HomeSubjectContract.View view) {
        super.attachView(view);
        // registerEvent runs after super.attachView so the subscriber receives the attached view.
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
                        // An errored bus stream stops emitting, so the login listener is
                        // subscribed again. Each such error adds another entry through
                        // addSubscribe.
                        registerEvent();
                    }
                })
        );
    }

    @Override
    public void getHomeSubjectData(long subjectId) {
        //重置初始分页
        currentPage = 1;
        // Unlike CourseSubjectPresenter, no grade id is sent. The request carries only the
        // subject, the page and the user id read now.
        addSubscribe(mDataManager.getHomeSubjectData(subjectId, currentPage, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView, true) {
                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                        // Example: totalPageSize 2 gives false for page 1 and true for page 2,
                        // which tells the view the last page is reached.
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCourseList(), true);
                        } else {
                            mView.showContent(bean.getCourseList(), false);
                        }
                    }
                })
        );
    }

    @Override
    public void getMoreHomeSubjectData(long subjectId) {
        // Calling this before getHomeSubjectData starts from a counter of 0, so the first request
        // asks for page 1.
        addSubscribe(mDataManager.getHomeSubjectData(subjectId, ++currentPage, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        // the page was not loaded, so the next load-more asks for it again
                        currentPage--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                        if (currentPage >= bean.getPage().getTotalPageSize()) {
                            mView.showContent(bean.getCourseList(), true);
                        } else {
                            mView.showContent(bean.getCourseList(), false);
                        }
                    }
                })
        );
    }

    @Override
    public void getCoursePackageList(long classifyId, long bkYear) {
        // The raw CoursePackageBean comes through without handleResult, so a failed response still
        // reaches onNext.
        addSubscribe(mDataManager.getCoursePackageList(classifyId, bkYear)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CoursePackageBean>(mView) {
                    @Override
                    public void onNext(CoursePackageBean bean) {
                        Log.i("TTTTTA", "==========>" + bean.getMessage());

                        Log.i("TTTTTA", "==========>" + bean.isSuccess());
                        // Only a successful response is shown. A failure is logged and the view
                        // keeps its content.
                        if (bean.isSuccess()) {
                            Log.i("TTTTTA", "==========>" + bean.getEntity().getCoursePackageList().size());
                            mView.showCoursePackage(bean);
                        } else {
                            Log.i("TTTTTA", "==========>" + "meiyouchengong");
                        }

                    }
                })
        );
    }
}
