/*
 * Binds a gift row. A gift with course id 0 shows its own name and logo, and any other gift shows
 * the linked course's name and logo. The row also shows the gift's score and forwards taps on the
 * exchange button to the child-click listener.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.GiftBean;

/**
 * 赠品
 */

public class PresentAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    public PresentAdapter() {
        super(R.layout.item_present, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        if (item.getCourseId() == 0) {
            helper.setText(R.id.tv_title, item.getName());
            ImageLoader.load(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
        } else {
            helper.setText(R.id.tv_title, item.getCourseName());
            ImageLoader.load(mContext, item.getCourseLogo(), helper.getView(R.id.iv_logo));
        }
        helper.setText(R.id.tv_count, item.getScore() + "");
        helper.addOnClickListener(R.id.btn_exchange);
    }
}
