/*
 * Shows coupons in three layouts picked by status. Each row is filled with info, scope, amount and
 * validity period, with dates reformatted for display.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.CouponBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * df1 parses the bean's full timestamps, and df2 formats them as dates only.
     */
    private SimpleDateFormat df1, df2;

    public CouponAdapter() {
        super(null);
        df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        df2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        setMultiTypeDelegate(new MultiTypeDelegate<CouponBean>() {
            @Override
            protected int getItemType(CouponBean couponBean) {
                return couponBean.getStatus();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_coupon_usable)
                .registerItemType(2, R.layout.item_coupon_used)
                .registerItemType(3, R.layout.item_coupon_overdue);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_info, item.getInfo());
        helper.setText(R.id.tv_name, "优惠券");
        // Range 1 shows "all courses"; any other value shows "some courses".
        helper.setText(R.id.tv_type, item.getRange() == 1 ? "所有课程" : "部分课程");
        double amount = item.getAmount();
        // Whole amounts print without decimals: 10.0 becomes '10', while 9.5 stays '9.5'.
        if ((int) amount == amount) {
            helper.setText(R.id.tv_amount, "" + (int) item.getAmount());
        } else {
            helper.setText(R.id.tv_amount, "" + item.getAmount());
        }
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        // A parse failure leaves the values not yet converted in their raw form. If startTime
        // fails, endTime is not converted either.
        try {
            startTime = df2.format(df1.parse(startTime));
            endTime = df2.format(df1.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows "valid time", a tab, and then start-end.
        helper.setText(R.id.tv_date, "有效时间\t" + startTime + "-" + endTime);
    }
}
