/*
 * Binds live lessons to item_my_course_section rows as a title plus one line of date, time range,
 * teacher and status.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.LiveBean;

public class MyCourseSectionAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public MyCourseSectionAdapter() {
        super(R.layout.item_my_course_section, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.tv_title, item.getLiveName());
        String startTime = item.getStartTime();
        // From "yyyy-MM-dd HH:mm:ss" start and end times this yields "MM-dd", "HH:mm" and "HH:mm",
        // shown as "MM-dd\t\tHH:mm-HH:mm\t\tteacher\t\tstatus"; each time needs a dash, a space
        // and a colon.
        startTime = startTime.substring(startTime.indexOf("-") + 1, startTime.indexOf(" "));
        String time = item.getStartTime();
        time = time.substring(time.indexOf(" ") + 1, time.lastIndexOf(":"));
        String endTime = item.getEndTime();
        endTime = endTime.substring(endTime.indexOf(" ") + 1, endTime.lastIndexOf(":"));
        helper.setText(R.id.tv_name, startTime + "\t\t" +time + "-" + endTime + "\t\t" + item.getTeacher().getName() + "\t\t" + item.getStatusName());
    }
}
