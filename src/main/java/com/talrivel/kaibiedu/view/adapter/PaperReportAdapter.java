/*
 * Draws one numbered cell per question in a paper report, coloured by outcome: green for status 0,
 * red for any other status, and grey for question type 6 whatever its status.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;

/**
 * 试卷报告
 */

public class PaperReportAdapter extends BaseQuickAdapter<QuestionDetailBean, BaseViewHolder> {

    public PaperReportAdapter() {
        super(R.layout.item_paper_report, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailBean item) {
        // Cells are numbered from 1 by adapter position, so the row at position 4 shows "5".
        helper.setText(R.id.tv_content, String.valueOf(helper.getAdapterPosition() + 1));

        // Type 6 is checked first, so its status never decides the colour.
        if (item.getQstType() == 6) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.practice_list_gray);
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_99));
        } else {
            if (item.getQuestionStatus() == 0) {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.practice_list_greed);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_0ecf8c));
            } else {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.practice_list_red);
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_f1686f));
            }
        }
    }
}
