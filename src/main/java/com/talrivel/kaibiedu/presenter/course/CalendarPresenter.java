/*
 * Loads the current user's course calendar in two separate requests. getCourseCalendarStatus
 * returns CalendarBean status entries, and getCourseCalendarList returns LiveBean sessions. Both
 * send the user id from DataManager along with the caller's date string. Both run through the
 * scheduler and handleListResult transformers and then forward the list to their own view method.
 * The two calls are independent, so neither waits on the other.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.CalendarBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.util.RxUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class CalendarPresenter extends RxPresenter<CalendarContract.View> implements CalendarContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CalendarPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCourseCalendarStatus(String date) {
        // The date is not checked or reformatted here; it is forwarded exactly as the view
        // supplied it.
        addSubscribe(mDataManager.getCourseCalendarStatus(mDataManager.getUserId(), date)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<ArrayList<CalendarBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<CalendarBean> calendarList) {
                        // Status entries go to showCalendarStatus, kept apart from the session
                        // list callback.
                        mView.showCalendarStatus(calendarList);
                    }
                }));
    }

    @Override
    public void getCourseCalendarList(String date) {
        addSubscribe(mDataManager.getCourseCalendarList(mDataManager.getUserId(), date)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleListResult())
                .subscribeWith(new CommonSubscriber<ArrayList<LiveBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<LiveBean> liveList) {
                        // The sessions for the date are handed over without any further filtering.
                        mView.showCalendarList(liveList);
                    }
                }));
    }

}
