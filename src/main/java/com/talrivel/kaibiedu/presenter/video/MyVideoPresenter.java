/*
 * Fetches course details and video codes for the current user and hands them to the attached view.
 * Each request asks the DataManager with its stored user id, runs through RxUtil's scheduler and
 * result-unwrapping transformers, and is registered with addSubscribe. Results reach the view only
 * from onNext.
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.VideoCodeBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class MyVideoPresenter extends RxPresenter<MyVideoContract.View> implements MyVideoContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyVideoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMyVideoDetail(long courseId) {
        addSubscribe(mDataManager.getMyVideoDetail(courseId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView, true) {
                    @Override
                    public void onNext(CourseBean courseBean) {
                        // The view gets the CourseBean returned by getCourse() on the unwrapped
                        // result, not the result object itself.
                        mView.showContent(courseBean.getCourse());
                    }
                }));
    }

    @Override
    public void getVideoCode(long videoId,String resStr) {
        addSubscribe(mDataManager.getVideoCode(videoId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VideoCodeBean>(mView) {
                    @Override
                    public void onNext(VideoCodeBean codeBean) {
                        // resStr takes no part in the request; it is passed back to the view
                        // unchanged alongside the code.
                        mView.showVideoCode(codeBean,resStr);
                    }
                }));
    }
}
