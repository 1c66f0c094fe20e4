/*
 * Shows a month calendar, a line listing the days of the month that have lessons, and the lessons
 * of the picked day. Every pick, including today at start-up, goes through selectDay, which asks
 * the presenter for the day's lessons and, only when the month differs from the last one asked,
 * for the month's lesson days. The presenter answers through showCalendarStatus and
 * showCalendarList.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CalendarBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.presenter.course.CalendarContract;
import com.talrivel.kaibiedu.presenter.course.CalendarPresenter;
import com.talrivel.kaibiedu.view.adapter.CalendarAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 课程日历: the days of a month that have lessons, and the lessons of the picked day.
 */
public class CalendarActivity extends BaseActivity<CalendarPresenter> implements CalendarContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    private CalendarAdapter mAdapter;
    /**
     * The month shown in tvStatus, as "yyyy-MM".
     */
    private String yearMonth;

    public static void start(Context context) {
        Intent intent = new Intent(context, CalendarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("课程日历");
        mAdapter = new CalendarAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Shown whenever the adapter holds no lessons for the picked day.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_my_course, null));
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView counts months from 0, so 1 is added to give the 1-based month that
                // selectDay expects.
                selectDay(year, month + 1, dayOfMonth);
            }
        });
        Calendar today = Calendar.getInstance();
        // Loads today at start-up; yearMonth is still null then, so the month's status is fetched
        // too.
        selectDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Loads the lessons of the day, and the month's lesson days when the month changed.
     */
    private void selectDay(int year, int month, int day) {
        String selectedMonth = String.format(Locale.US, "%d-%02d", year, month);
        // yearMonth is updated before any reply arrives, so moving between days of one month sends
        // only the day request.
        if (!selectedMonth.equals(yearMonth)) {
            yearMonth = selectedMonth;
            mPresenter.getCourseCalendarStatus(selectedMonth);
        }
        // The day is zero-padded onto the month string, so day 5 yields a key ending in "-05".
        mPresenter.getCourseCalendarList(String.format(Locale.US, "%s-%02d", selectedMonth, day));
    }

    @Override
    public void showCalendarStatus(List<CalendarBean> calendarList) {
        // For example "本月有课：5日(2节) 12日(1节)".
        StringBuilder builder = new StringBuilder("本月有课：");
        for (CalendarBean bean : calendarList) {
            String date = bean.getYearMonthDay();
            // The day number is the text after the last '-', parsed so that a leading zero drops:
            // "…-05" becomes 5.
            builder.append(Integer.parseInt(date.substring(date.lastIndexOf("-") + 1))).append("日(")
                    .append(bean.getYearMonthDayLiveNumber()).append("节) ");
        }
        // An empty list shows the no-lessons text; otherwise trim removes the space left after the
        // last entry.
        tvStatus.setText(calendarList.isEmpty() ? "本月暂无课程" : builder.toString().trim());
    }

    @Override
    public void showCalendarList(List<LiveBean> liveList) {
        // setNewData replaces the previous day's list entirely.
        mAdapter.setNewData(liveList);
    }
}
