/*
 * Binds video sections into the same item_my_course_section layout as live lessons, filling only
 * the title and a teacher-and-minutes line.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.VideoSectionBean;

public class MyVideoSectionAdapter extends BaseQuickAdapter<VideoSectionBean, BaseViewHolder> {

    public MyVideoSectionAdapter() {
        super(R.layout.item_my_course_section, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSectionBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Teacher name and course minutes are tab-separated, e.g. 45 minutes ends in "45分钟".
        helper.setText(R.id.tv_name, "老师: " + item.getTeacherName() + "\t\t" + item.getCourseMinutes() + "分钟");
    }

}
