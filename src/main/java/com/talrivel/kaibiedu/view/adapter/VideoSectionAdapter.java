/*
 * Binds a video section row with a two-digit sequence number, the section title, and the teacher
 * with the lesson length in minutes.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.VideoSectionBean;

public class VideoSectionAdapter extends BaseQuickAdapter<VideoSectionBean, BaseViewHolder> {

    public VideoSectionAdapter() {
        super(R.layout.item_video_section, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSectionBean item) {
        // Positions 0 to 8 become "01" to "09". From position 9 the plain number is used, so it
        // shows "10".
        if (helper.getAdapterPosition() < 9) {
            helper.setText(R.id.tv_position, "0" + (helper.getAdapterPosition() + 1));
        } else {
            helper.setText(R.id.tv_position, (helper.getAdapterPosition() + 1) + "");
        }

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_name, "老师: " + item.getTeacherName() + "\t\t" + item.getCourseMinutes() + "分钟");
    }
}
