/*
 * Binds GoldRecordBean entries to item_gold rows: title, creation time without seconds, and a
 * signed score.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;

public class GoldAdapter extends BaseQuickAdapter<GoldRecordBean, BaseViewHolder> {

    public GoldAdapter() {
        super(R.layout.item_gold, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldRecordBean item) {
        // An empty or null template name falls back to the description.
        if (TextUtils.isEmpty(item.getTemplateName())) {
            helper.setText(R.id.tv_title, item.getDescription());
        } else {
            helper.setText(R.id.tv_title, item.getTemplateName());
        }
        String date = item.getCreateTime();
        // Trims at the last colon, e.g. "HH:mm:ss" ends as "HH:mm"; the string must contain a
        // colon.
        helper.setText(R.id.tv_date, date.substring(0, date.lastIndexOf(":")));
        // Only positive scores get a plus sign: 5 shows "+5", 0 shows "0", and -3 shows "-3".
        if (item.getScore() > 0) {
            helper.setText(R.id.tv_count, "+" + item.getScore());
        } else {
            helper.setText(R.id.tv_count, "" + item.getScore());
        }
    }
}
