/*
 * Shows each live session of a course calendar with its start and end clock times, description and
 * live name.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.LiveBean;

public class CalendarAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public CalendarAdapter() {
        super(R.layout.item_course_calender, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        String startTime = item.getStartTime();
        // Keeps the text between the first space and the last colon, so 'day 19:30:00' gives
        // '19:30'. A value without a colon makes lastIndexOf return -1 and substring throw.
        startTime = startTime.substring(startTime.indexOf(" ") + 1, startTime.lastIndexOf(":"));
        String endTime = item.getEndTime();
        endTime = endTime.substring(endTime.indexOf(" ") + 1, endTime.lastIndexOf(":"));
        helper.setText(R.id.tv_start_time, startTime);
        helper.setText(R.id.tv_end_time, endTime);
        helper.setText(R.id.tv_title, item.getDescribe());
        helper.setText(R.id.tv_name, item.getLiveName());
    }


}
