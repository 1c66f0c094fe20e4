/*
 * Lets the user pay an existing order again. The order id from the launch intent goes to the
 * presenter, whose answer in showContent fills in the address, course list, coupon, price and
 * balance. Picking an address or coupon, or topping up, opens a child screen whose result comes
 * back through onActivityResult and redraws that part; a coupon also recomputes currentPrice from
 * totalPrice. Confirm checks its inputs and asks the presenter to update the order, then
 * showPayInfo starts the chosen payment and the show* callbacks close the progress dialog and
 * report the outcome.
 */
package com.talrivel.kaibiedu.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayDetailBean;
import com.talrivel.kaibiedu.presenter.order.RePayContract;
import com.talrivel.kaibiedu.presenter.order.RePayPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.CoursePayAdapter;

public class RePayActivity extends BaseActivity<RePayPresenter> implements RePayContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.ll_new_address)
    LinearLayout llNewAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.ll_account_not_enough)
    LinearLayout llAccountNotEnough;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Holds the course items shown in the list; its item count also feeds the count label in
     * setPrice.
     */
    private CoursePayAdapter mAdapter;
    /**
     * Null means no address is chosen: setAddress then shows the add-address row and confirm
     * refuses to go on.
     */
    private AddressBean addressBean;
    /**
     * Read by setPrice for the balance label and the shortage test, so it must be set before
     * setPrice runs.
     */
    private AccountBean accountBean;
    /**
     * Null means no coupon; confirm then sends an empty coupon code.
     */
    private CouponBean couponBean;
    /**
     * Set only in showContent; setCoupon derives currentPrice from it each time a coupon result
     * arrives.
     */
    private float totalPrice;//优惠前总价
    /**
     * Shown in both price labels, compared with the balance, and sent as the amount for WeChat and
     * Alipay payment.
     */
    private float currentPrice;//减去优惠券后的价格
    /**
     * Null until a payment row is tapped, then one of ACCOUNT, WEIXIN or ALIPAY, the same strings
     * that confirm and showPayInfo compare against.
     */
    private String payWay;//支付方式
    /**
     * Created in initEventAndData, shown when payment starts and cancelled on each outcome and in
     * onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Request codes for the child screens; onActivityResult tells the three results apart by them.
     */
    public static final int ADDRESS = 100;
    public static final int COUPON = 200;
    public static final int RECHARGE = 300;

    /**
     * Stays -1 when the launch intent carried no id.
     */
    private long orderId;//订单Id

    /**
     * 打开此页面
     *
     * @param context 上下文
     * @param orderId 订单id
     */
    public static void start(Context context, long orderId) {
        // The extra key must match the one initEventAndData reads back.
        Intent intent = new Intent(context, RePayActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill the injected fields, including mPresenter through
        // RePayActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initEventAndData() {
        //初始化
        setToolBar(toolBar);
        title.setText("付款");

        //recycleView
        mAdapter = new CoursePayAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        // Turns off the list's own nested scrolling, so it moves together with the rest of the
        // screen.
        recycleView.setNestedScrollingEnabled(false);

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("支付中");
        // Only outside touches are blocked; the back key can still cancel the dialog.
        progressDialog.setCanceledOnTouchOutside(false);

        //获取订单信息
        orderId = getIntent().getLongExtra("orderId", -1);
        // A missing id reaches the presenter as -1; the answer comes back through showContent.
        mPresenter.getRePayDetail(orderId);
    }

    @Override
    public void showContent(PayDetailBean payDetailBean) {
        //获取地址信息
        addressBean = payDetailBean.getUserAddress();
        setAddress();

        //获取订单详情
        mAdapter.getData().clear();
        // Each entry wraps a course; only the inner course object goes to the adapter.
        for (CourseBean bean : payDetailBean.getTrxorder().getOrderDetailsCourseList()) {
            mAdapter.addData(bean.getCourse());
        }

        //获取价格
        currentPrice = payDetailBean.getTrxorder().getRealPrice();
        //获取账户余额
        accountBean = payDetailBean.getUserAccount();
        // The price is drawn here from the order's real price; coupon and totalPrice are read
        // afterwards because setPrice needs only currentPrice and accountBean.
        setPrice();

        //获取优惠券
        couponBean = payDetailBean.getCouponCode();
        // Same label logic as setCoupon, but currentPrice is left at the order's real price.
        if (couponBean != null) {
            tvCoupon.setText("- " + couponBean.getAmount());
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
        } else {
            //无可用优惠券
            tvCoupon.setText("暂无可用");
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_cc));
        }
        // The courses' total before any coupon, as the server sends it (the order's sumPrice).
        // The real price can't give it back: it stops at zero when the coupon is larger.
        totalPrice = payDetailBean.getTotalPrice();
    }

    @Override
    public void showAccount(AccountBean accountBean) {
        // Reached after a top-up; redrawing re-runs the shortage test against the new balance.
        this.accountBean = accountBean;
        setPrice();
    }

    private void setAddress() {
        if (addressBean == null) {
            llNewAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llNewAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Tabs separate the receiver from the phone number.
            tvTitle.setText(addressBean.getReceiver() + "\t\t" + addressBean.getMobile());
            // Province, city, town and street are joined with no separator.
            tvName.setText(addressBean.getProvinceStr() + addressBean.getCityStr() + addressBean.getTownStr() + addressBean.getAddress());
        }
    }

    /**
     * Redraws both price labels, the item count and the balance. The shortage row shows only when
     * the balance is strictly below currentPrice: a balance of 50 against a price of 85 shows it,
     * a balance of 85 hides it. Confirm later reads that row's visibility.
     */
    private void setPrice() {
        tvTotalPrice.setText("¥" + currentPrice);
        tvPrice.setText("¥" + currentPrice);
        tvCount.setText("共" + mAdapter.getItemCount() + "项，需支付：");
        tvAccount.setText("账户余额(¥" + accountBean.getBalance() + ")");
        if (accountBean.getBalance() < currentPrice) {
            llAccountNotEnough.setVisibility(View.VISIBLE);
        } else {
            llAccountNotEnough.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_new_address, R.id.ll_address, R.id.ll_coupon, R.id.btn_recharge, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //地址
            case R.id.ll_new_address:
            // Both address rows open the same list, whether or not an address is already set.
            case R.id.ll_address:
                Intent addressIntent = new Intent(mContext, AddressListActivity.class);
                startActivityForResult(addressIntent, ADDRESS);
                break;

            //优惠券
            case R.id.ll_coupon:
                Intent couponIntent = new Intent(mContext, CouponSelectActivity.class);
                startActivityForResult(couponIntent, COUPON);
                break;

            //充值
            case R.id.btn_recharge:
                Intent rechargeIntent = new Intent(mContext, RechargeActivity.class);
                startActivityForResult(rechargeIntent, RECHARGE);
                break;

            //确认
            case R.id.btn_confirm:
                // The checks run in this order and the first one that fails shows its toast and
                // stops the confirm.
                if (addressBean == null) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }

                if (TextUtils.isEmpty(payWay)) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                }

                // The balance test reads the shortage row's visibility, so it holds only if
                // setPrice ran after the latest price or balance change.
                if ("ACCOUNT".equals(payWay) && llAccountNotEnough.getVisibility() == View.VISIBLE) {
                    ToastUtil.showShort("账户余额不足，请先充值");
                    return;
                }

                long addressId = addressBean.getId();

                // With no coupon an empty code is sent instead of null.
                String couponCode = couponBean != null ? couponBean.getCouponCode() : "";

                // The presenter answers through showPayInfo, which starts the actual payment.
                mPresenter.updateOrder(orderId, payWay, addressId, couponCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty results are ignored, so the current address, coupon and balance stay
        // as they are.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADDRESS:
                    // A result without this extra sets addressBean to null and brings back the
                    // add-address row.
                    addressBean = data.getParcelableExtra("addressBean");
                    setAddress();
                    break;

                case COUPON:
                    // A result without this extra clears the coupon and puts the price back to
                    // totalPrice.
                    couponBean = data.getParcelableExtra("couponBean");
                    setCoupon();
                    break;

                case RECHARGE:
                    //重新获取用户账户余额
                    mPresenter.getUserBalance();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Updates the coupon label and recomputes currentPrice from totalPrice, then redraws the
     * prices and the shortage test.
     */
    private void setCoupon() {
        if (couponBean != null) {
            tvCoupon.setText("- " + couponBean.getAmount());
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
            // Example: totalPrice 100 with a coupon of 15 gives 85; the price stops at zero.
            currentPrice = Math.max(0, totalPrice - couponBean.getAmount());
        } else {
            //无可用优惠券
            tvCoupon.setText("暂无可用");
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_cc));
            // Without a coupon the full pre-coupon price is due again.
            currentPrice = totalPrice;
        }

        setPrice();
    }

    @OnClick({R.id.ll_account, R.id.ll_weixin, R.id.ll_ali})
    public void selectPayWay(View view) {
        // Stores the chosen way and marks only the tapped row's icon as selected, clearing the
        // other two.
        switch (view.getId()) {
            case R.id.ll_account:
                payWay = "ACCOUNT";
                ivAccount.setSelected(true);
                ivWeixin.setSelected(false);
                ivAli.setSelected(false);
                break;

            case R.id.ll_weixin:
                payWay = "WEIXIN";
                ivAccount.setSelected(false);
                ivWeixin.setSelected(true);
                ivAli.setSelected(false);
                break;

            case R.id.ll_ali:
                payWay = "ALIPAY";
                ivAccount.setSelected(false);
                ivWeixin.setSelected(false);
                ivAli.setSelected(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void showPayInfo(PayBean payBean) {
        // The dialog goes up before any payment branch starts; every outcome callback closes it.
        if (progressDialog != null) progressDialog.show();
        if ("ACCOUNT".equals(payWay)) {
            // Account payment uses the order id from the server's answer, not the local orderId.
            mPresenter.payByAccount(payBean.getOrderId(), "ACCOUNT");
        } else if ("WEIXIN".equals(payWay)) {
            // A new WeChat API object is created on each payment attempt.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // When the client is missing, no request is made: the dialog is closed and a toast is
            // shown.
            if (api.isWXAppInstalled())
                mPresenter.payByWeiXin(api, String.valueOf(currentPrice), "课程购买", payBean.getRequestId());
            else {
                if (progressDialog != null) progressDialog.cancel();
                ToastUtil.showShort("未安装微信客户端");
            }
        } else if ("ALIPAY".equals(payWay)) {
            // The amount is passed as the float's string form, so a price of 85 is sent as "85.0".
            mPresenter.payByALi(new PayTask(mContext), String.valueOf(currentPrice), "课程购买", payBean.getRequestId());
        }
    }

    @Override
    public void showPaySuccess() {
        if (progressDialog != null) progressDialog.cancel();
        // Finishing after opening the success screen keeps the user from returning to this paid
        // order.
        PaySuccessActivity.start(mContext);
        finish();
    }

    @Override
    public void showPayCancel() {
        // The user stays on this screen with the same choices and can try again.
        if (progressDialog != null) progressDialog.cancel();
        ToastUtil.showLong("支付取消");
    }

    @Override
    public void showPayError() {
        if (progressDialog != null) progressDialog.cancel();
        ToastUtil.showLong("支付失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the dialog from outliving the activity's window.
        if (progressDialog != null) progressDialog.cancel();
    }
}
