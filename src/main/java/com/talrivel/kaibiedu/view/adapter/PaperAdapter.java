/*
 * Binds one exam paper row with its title, accuracy, hand-in time and the start and report
 * buttons. The paper's record status and attempt count pick the text and the button backgrounds,
 * and taps on both buttons are passed to the adapter's child-click listener.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;

/**
 * 试卷
 */

public class PaperAdapter extends BaseQuickAdapter<PaperDetailBean, BaseViewHolder> {

    public PaperAdapter() {
        super(R.layout.item_paper, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperDetailBean item) {
        helper.setText(R.id.tv_title, item.getName());
        //试卷报告
        helper.addOnClickListener(R.id.btn_result);
        //开始考试
        helper.addOnClickListener(R.id.btn_start);
        //当次作答
        if (item.getPaperRecordStatus() == 0 && item.getTestNumber() == 1) {
            helper.setBackgroundRes(R.id.btn_start, R.drawable.rec_gray_15dp);
        } else {
            helper.setBackgroundRes(R.id.btn_start, R.drawable.rec_main_10dp);
        }
        // Statuses 1 and -1 show the pending text and a grey report button. Status 0 shows the
        // real correct rate and hand-in time with an active report button. Other values leave
        // these views as the recycled row last had them.
        switch (item.getPaperRecordStatus()) {
            case 1:
            case -1:
                helper.setText(R.id.tv_accuracy, "作业待完成");
                helper.setText(R.id.tv_time, "作业待完成");
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_main));
                helper.setBackgroundRes(R.id.btn_result, R.drawable.rec_gray_15dp);
                break;
            case 0:
                helper.setText(R.id.tv_accuracy, item.getPaperRecordCorrectRate());
                helper.setText(R.id.tv_time, item.getPaperRecordHandOverTime());
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_a8));
                helper.setBackgroundRes(R.id.btn_result, R.drawable.rec_main_10dp);
                break;

        }

    }
}
