/*
 * Loads a subject's course list page by page for the grade and user held in DataManager, and
 * forwards login state changes from RxBus to the attached view. getCourseSubjectData resets the
 * shared page counter to 1. getMoreCourseSubjectData advances the counter before each request and
 * steps it back when the request fails. Both compare the counter with the response's total page
 * size to flag the last page.
 */
package com.talrivel.kaibiedu.presenter.home;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CourseSubjectPresenter extends RxPresenter<CourseSubjectContract.View>
        implements CourseSubjectContract.Presenter {

    private DataManager mDataManager;
    /**
     * Page of the latest request. It starts at 0, so a load-more before any first load asks for
     * page 1.
     */
    private int currentPage;

    @Inject
    public CourseSubjectPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(CourseSubjectContract.View view) {
        // super.attachView runs first so the login subscriber is built with the attached view.
        super.attachView(view);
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
                        // The errored stream has ended, so the listener subscribes again. Each
                        // such error adds one more entry through addSubscribe.
                        registerEvent();
                    }
                })
        );
    }

    @Override
    public void getCourseSubjectData(long subjectId) {
        //重置初始分页
        currentPage = 1;
        // Grade and user ids are read from DataManager at call time, so a grade stored elsewhere
        // applies to the next request.
        addSubscribe(mDataManager.getCourseSubjectData(mDataManager.getGradeId(), subjectId, currentPage, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ListBean<CourseBean>>(mView, true) {
                    @Override
                    public void onNext(ListBean<CourseBean> bean) {
                        // Example: with totalPageSize 3, pages 1 and 2 pass false and page 3
                        // passes true. A total of 0 gives true on page 1.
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
    public void getMoreCourseSubjectData(long subjectId) {
        // Two load-mores in flight ask for consecutive pages, because each call increments the
        // counter before its request is built.
        addSubscribe(mDataManager.getCourseSubjectData(mDataManager.getGradeId(), subjectId, ++currentPage, mDataManager.getUserId())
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
}
