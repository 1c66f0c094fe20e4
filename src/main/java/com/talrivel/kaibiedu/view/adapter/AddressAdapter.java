/*
 * Renders each saved address row from an AddressBean: receiver and mobile, the joined address, and
 * a marker. It registers the edit and delete buttons as child click targets, so the adapter's
 * child click listener receives those taps.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_address, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getReceiver() + "\t\t" + item.getMobile());
        helper.setText(R.id.tv_address, item.getProvinceStr() + item.getCityStr() + item.getTownStr() + item.getAddress());
        // setGone shows iv_select only when isFirst is 1 and hides it for every other value.
        helper.setGone(R.id.iv_select, item.getIsFirst() == 1);
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
