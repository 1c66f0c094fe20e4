/*
 * Loads one package's detail for the current user and shows it, using the same DataManager,
 * transformer and CommonSubscriber pipeline as the other presenters.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class CourseListPresenter extends RxPresenter<CourseListContract.View>
        implements CourseListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CourseListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getPackageDetail(long packageId) {
        // The package id comes first and the user id second. The result type is CourseBean, the
        // same type a single course uses.
        addSubscribe(mDataManager.getPackageDetail(packageId, mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView, true) {
                    @Override
                    public void onNext(CourseBean bean) {
                        // The bean is passed on unchanged.
                        mView.showContent(bean);
                    }
                }));
    }

}
