/*
 * Shows question-type tags with a single checked tag. The checked one is marked as selected and
 * shows a tick.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.TagBean;

/**
 * 题目页面题型
 */

public class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tag is checked until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public TagAdapter() {
        super(R.layout.item_subject_tag, null);
    }

    /**
     * Rebinds every row so both the old and the new checked tag redraw.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.ll_tag).setSelected(checkItemPosition == helper.getAdapterPosition());
        helper.setGone(R.id.iv_select, checkItemPosition == helper.getAdapterPosition());
    }
}
