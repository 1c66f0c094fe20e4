/*
 * Shows one gift and sends the request to exchange it for gold. initEventAndData reads the gift id
 * and asks the presenter for the gift. showContent keeps the gift in giftBean and fills the title,
 * logo, price and address row. An address picked in AddressListActivity comes back through
 * onActivityResult into addressBean. The exchange button checks both fields before calling the
 * presenter, whose success lands in showResult.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.presenter.gold.ExchangeContract;
import com.talrivel.kaibiedu.presenter.gold.ExchangePresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 兑换礼品: exchanges one gift for gold. A physical gift (course id 0) needs a delivery address,
 * picked from the address list; a course gift needs none.
 */
public class ExchangePresentActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View {

    /**
     * Request code for the address picker; onActivityResult accepts only results that carry it.
     */
    public static final int ADDRESS = 100;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_address)
    View llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * -1 when the extra is missing; this id, not one read from giftBean, is used both to load the
     * gift and to exchange it.
     */
    private long giftId;
    /**
     * Null until showContent runs; exchange taps are ignored while it is null.
     */
    private GiftBean giftBean;
    /**
     * Null until an address is picked; the exchange then sends 0 as the address id.
     */
    private AddressBean addressBean;

    /**
     * The gift id travels as the "gift_id" extra.
     */
    public static void start(Context context, long giftId) {
        Intent intent = new Intent(context, ExchangePresentActivity.class);
        intent.putExtra("gift_id", giftId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_present;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("兑换礼品");
        giftId = getIntent().getLongExtra("gift_id", -1);
        mPresenter.getExchangeGift(giftId);
    }

    @Override
    public void showContent(GiftBean bean) {
        giftBean = bean;
        // A non-zero course id means the linked course's name and logo stand in for the gift's
        // own.
        if (bean.getCourseId() == 0) {
            tvTitle.setText(bean.getName());
            ImageLoader.load(mContext, bean.getLogo(), ivLogo);
        } else {
            tvTitle.setText(bean.getCourseName());
            ImageLoader.load(mContext, bean.getCourseLogo(), ivLogo);
        }
        tvCount.setText("所需金币：" + bean.getScore());
        // Only for course id 0 can the row be reached, so only then can an address be chosen.
        llAddress.setVisibility(bean.getCourseId() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_address, R.id.btn_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivityForResult(new Intent(mContext, AddressListActivity.class), ADDRESS);
                break;
            case R.id.btn_exchange:
                // Ignores taps made before the gift has loaded.
                if (giftBean == null) {
                    return;
                }
                if (giftBean.getCourseId() == 0 && addressBean == null) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }
                // The presenter's "number" and "remark" are the address id and the IP address on
                // the wire; the IP is left empty as in the login record.
                mPresenter.exchangeGift(giftId, addressBean == null ? 0 : addressBean.getId(), "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves any earlier address in place.
        if (requestCode == ADDRESS && resultCode == RESULT_OK && data != null) {
            addressBean = data.getParcelableExtra("addressBean");
            // Receiver and mobile go on the first line, separated by two tabs; province, city,
            // town and street run together on the second.
            tvAddress.setText(addressBean.getReceiver() + "\t\t" + addressBean.getMobile() + "\n"
                    + addressBean.getProvinceStr() + addressBean.getCityStr() + addressBean.getTownStr() + addressBean.getAddress());
        }
    }

    @Override
    public void showResult() {
        ToastUtil.showShort("兑换成功");
        // Closes the screen once the exchange has succeeded.
        finish();
    }
}
