/*
 * Binds exchange-record GiftBean items: a courseId of 0 marks a physical gift with courier
 * tracking and a delivery status, and any other value a redeemed course whose status label is
 * hidden. Both kinds show the points total and the exchange time trimmed of seconds.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.GiftBean;

public class ExchangeRecordAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {


    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        if (item.getCourseId() == 0) {
            // Without a courier name the placeholder text is shown; otherwise name and number are
            // joined with no separator.
            if (TextUtils.isEmpty(item.getCourierName())) {
                helper.setText(R.id.tv_order_number, "暂无订单号");
            } else {
                helper.setText(R.id.tv_order_number, item.getCourierName() + item.getCourierNumber());
            }
            helper.setText(R.id.tv_title, item.getName());
            ImageLoader.load(mContext, item.getLogo(), helper.getView(R.id.iv_logo));
            helper.setGone(R.id.tv_status, true);
        } else {
            helper.setText(R.id.tv_order_number, "暂无订单号");
            helper.setText(R.id.tv_title, item.getCourseName());
            ImageLoader.load(mContext, item.getCourseLogo(), helper.getView(R.id.iv_logo));
            helper.setGone(R.id.tv_status, false);
        }
        helper.setText(R.id.tv_count, "合计：" + item.getScore());
        String time = item.getExchangeGiftTime();
        // Cuts at the last colon, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm"; the time
        // must contain a colon or substring(0, -1) throws.
        helper.setText(R.id.tv_date, time.substring(0, time.lastIndexOf(":")));
        // Delivery status 1 selects the label for its shipped style; every other value shows the
        // pending text unselected, which also resets recycled rows.
        if (item.getDeliveryStatus() == 1) {
            helper.setText(R.id.tv_status, "已发货");
            helper.getView(R.id.tv_status).setSelected(true);
        } else {
            helper.setText(R.id.tv_status, "待发货");
            helper.getView(R.id.tv_status).setSelected(false);
        }
    }
}
