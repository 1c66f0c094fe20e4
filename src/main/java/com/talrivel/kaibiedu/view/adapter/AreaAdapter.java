/*
 * Lists area names from AreaBean items, one text per item_area row. The adapter starts with no
 * data, which callers supply later.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.AreaBean;

public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {
    public AreaAdapter() {
        super(R.layout.item_area, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_name, item.getAreaName());
    }
}
