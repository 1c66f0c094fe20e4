/*
 * Binds LevelBean items to item_level_rule rows with name and score.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.LevelBean;

public class LevelRuleAdapter extends BaseQuickAdapter<LevelBean, BaseViewHolder> {

    public LevelRuleAdapter() {
        super(R.layout.item_level_rule, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, item.getScore() + "");
        // The divider is visible on all rows but the last: with 4 items, positions 0 to 2 show it
        // and position 3 hides it.
        helper.setGone(R.id.tv_line, helper.getAdapterPosition() != getItemCount() - 1);
    }
}
