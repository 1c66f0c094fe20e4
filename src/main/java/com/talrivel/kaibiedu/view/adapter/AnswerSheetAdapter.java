/*
 * Draws an answer sheet grid in which each cell shows its question number and is styled by the
 * answer string stored at that position.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnswerSheetAdapter(List<String> data) {
        super(R.layout.item_answer_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Numbers come from the adapter position plus one, so the first cell reads 1.
        helper.setText(R.id.tv_answer, String.valueOf(helper.getAdapterPosition() + 1));
        // An empty answer gets grey text on a white background. The value '材料' ("material")
        // replaces the number with that word in the same grey style. Any other value gets color_ff
        // text on the red background.
        if (TextUtils.isEmpty(item)) {
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(mContext,R.color.color_cacccf));
            helper.setBackgroundRes(R.id.tv_answer,R.drawable.rec_white);
        } else if ("材料".equals(item)) {
            helper.setText(R.id.tv_answer,"材料");
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(mContext,R.color.color_cacccf));
            helper.setBackgroundRes(R.id.tv_answer,R.drawable.rec_white);
        } else {
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(mContext,R.color.color_ff));
            helper.setBackgroundRes(R.id.tv_answer,R.drawable.rec_red);
        }
    }
}
