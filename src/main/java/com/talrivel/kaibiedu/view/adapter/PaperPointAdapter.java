/*
 * Binds a table of exam points showing each point's name, its question count and the number
 * answered correctly. The row at adapter position 0 is drawn as the column header with fixed
 * labels, and its item's data is not shown.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;

/**
 * 试卷考点
 */

public class PaperPointAdapter extends BaseQuickAdapter<PaperPointBean, BaseViewHolder> {

    public PaperPointAdapter() {
        super(R.layout.item_paper_point, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperPointBean item) {
        // Both branches set every background and text colour, because a recycled view can move
        // between the header position and a data position. setGone(tv_line, true) makes the line
        // visible, so only the header row shows it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_line, true);
            helper.setText(R.id.tv_name, "考点");
            helper.setText(R.id.tv_number, "试题数量");
            helper.setText(R.id.tv_right_number, "正确题数");
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_f6));
            helper.setBackgroundColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.color_f6));
            helper.setBackgroundColor(R.id.tv_right_number, ContextCompat.getColor(mContext, R.color.color_f6));
            helper.setTextColor(R.id.tv_right_number, ContextCompat.getColor(mContext, R.color.color_66));
        } else {
            helper.setGone(R.id.tv_line, false);
            helper.setText(R.id.tv_name, item.getName());
            // Appending an empty string turns the int counts into text. Passing a bare int would
            // be taken as a string resource id.
            helper.setText(R.id.tv_number, item.getQstCount() + "");
            helper.setText(R.id.tv_right_number, item.getCusRightQstNum() + "");
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_ff));
            helper.setBackgroundColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.color_ff));
            helper.setBackgroundColor(R.id.tv_right_number, ContextCompat.getColor(mContext, R.color.color_ff));
            helper.setTextColor(R.id.tv_right_number, ContextCompat.getColor(mContext, R.color.color_ff7400));
        }
    }
}
