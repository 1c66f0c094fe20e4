/*
 * Fills each row of a trade record list from an AccountRecordBean: the date, a direction label and
 * icon chosen by history type, and the amount with a currency sign.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;

public class AccountRecordAdapter extends BaseQuickAdapter<AccountRecordBean, BaseViewHolder> {
    public AccountRecordAdapter() {
        super(R.layout.item_trade_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime());
        String price = "¥";
        String type = item.getActHistoryType();
        // CASHLOAD, VMLOAD and ADMINLOAD show as a top-up with '+ ¥'. SALES and ADMINREFUND show
        // as spending with '- ¥'. Any other type sets no name or icon and keeps the plain '¥'.
        if ("CASHLOAD".equals(type) || "VMLOAD".equals(type) || "ADMINLOAD".equals(type)) {
            helper.setText(R.id.tv_name, "账户充值");
            helper.setImageResource(R.id.iv_type, R.drawable.trade_record_add);
            price = "+ ¥";
        } else if ("SALES".equals(type) || "ADMINREFUND".equals(type)) {
            helper.setText(R.id.tv_name, "账户支出");
            helper.setImageResource(R.id.iv_type, R.drawable.trade_record_reduce);
            price = "- ¥";
        }
        // Whole amounts drop the decimal part: 50.0 shows as '+ ¥50', while 12.5 stays '+ ¥12.5'.
        if (item.getTrxAmount() == (int) item.getTrxAmount()) {
            helper.setText(R.id.tv_price, price + (int) item.getTrxAmount());
        } else {
            helper.setText(R.id.tv_price, price + item.getTrxAmount());
        }
    }
}
