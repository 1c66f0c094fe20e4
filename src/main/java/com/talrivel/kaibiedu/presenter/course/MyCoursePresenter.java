/*
 * Runs the single-course requests: detail, download list and chat room info. Each goes through
 * DataManager, RxUtil thread switching and result unwrapping, and then on to the matching view
 * method. The calls are independent, keep no state beyond the DataManager, and each registers its
 * Disposable with addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.ChatRoomBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseDetailBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyCoursePresenter extends RxPresenter<MyCourseContract.View>
        implements MyCourseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyCoursePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getMyCourseDetail(long courseId) {
        // Detail needs the stored user id as well as the course id, and the result goes to the
        // CourseDetailBean overload of showContent.
        Disposable disposable = mDataManager.getMyCourseDetail(mDataManager.getUserId(), courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseDetailBean>(mView, true) {
                    @Override
                    public void onNext(CourseDetailBean bean) {
                        mView.showContent(bean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getDownloadList(long courseId) {
        // Only the course id is sent. The download list arrives as a CourseBean, so the view's
        // CourseBean overload of showContent handles it.
        Disposable disposable = mDataManager.getDownloadList(courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView, true) {
                    @Override
                    public void onNext(CourseBean bean) {
                        mView.showContent(bean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getCourseChatRoomInfo(long courseId) {
        // Chat room data goes to showChatRoom; its subscriber is built with the view only, without
        // the extra true argument the other two calls pass.
        Disposable disposable = mDataManager.getCourseChatRoomInfo(courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ChatRoomBean>(mView) {
                    @Override
                    public void onNext(ChatRoomBean bean) {
                        mView.showChatRoom(bean);
                    }
                });
        addSubscribe(disposable);
    }
}
