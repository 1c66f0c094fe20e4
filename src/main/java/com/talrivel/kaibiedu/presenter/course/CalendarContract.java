/*
 * Contract for a course calendar screen: one request gives status entries for a date and another
 * gives the live sessions for a date, each with its own view callback.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CalendarBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;

import java.util.List;

public interface CalendarContract {

    interface View extends BaseView {

        void showCalendarStatus(List<CalendarBean> calendarList);

        void showCalendarList(List<LiveBean> liveList);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The date string goes to the request unchanged; its format is set by the DataManager
         * call.
         */
        void getCourseCalendarStatus(String date);

        void getCourseCalendarList(String date);

    }

}
