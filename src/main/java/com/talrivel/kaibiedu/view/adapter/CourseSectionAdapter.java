/*
 * Binds live lessons to numbered item_course_section rows with title, teacher, duration in minutes
 * and start time.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.LiveBean;

public class CourseSectionAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public CourseSectionAdapter() {
        super(R.layout.item_course_section, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // Pads the one-based number to two digits: position 0 shows "01", 8 shows "09", and 9
        // shows "10" unpadded.
        if (helper.getAdapterPosition() < 9) {
            helper.setText(R.id.tv_position, "0" + (helper.getAdapterPosition() + 1));
        } else {
            helper.setText(R.id.tv_position, "" + (helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tv_title, item.getLiveName());
        helper.setText(R.id.tv_name, "老师: " + item.getTeacher().getName() + "\t\t" +item.getMinute() +"分钟");
        helper.setText(R.id.tv_date, "开始时间: " + item.getStartTime());
    }
}
