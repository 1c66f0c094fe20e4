/*
 * Checkout screen for buying courses. It reads course and shopping ids from the launching Intent,
 * asks the presenter for order details, and shows the address, course list, prices and account
 * balance. The user picks an address, a coupon or a recharge through child screens, whose results
 * return in onActivityResult, and picks a payment way in selectPayWay. Confirming creates the
 * order the first time and updates it afterwards. The presenter then calls showPayInfo, which
 * starts account, WeChat or Alipay payment, and the result callbacks close the progress dialog and
 * either finish the screen or show a message.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayDetailBean;
import com.talrivel.kaibiedu.presenter.order.PayContract;
import com.talrivel.kaibiedu.presenter.order.PayPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.CoursePayAdapter;

/**
 * 提交订单界面
 */

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to tell which
     * child screen returned.
     */
    public static final int ADDRESS = 100;
    public static final int COUPON = 200;
    public static final int RECHARGE = 300;
    /**
     * These widget fields are package-visible and are not assigned here; PayActivity_ViewBinding
     * fills them in.
     */
    TextView title;
    Toolbar toolBar;
    RecyclerView recycleView;
    TextView tvCoupon;
    TextView tvTotalPrice;
    TextView tvAccount;
    ImageView ivAccount;
    LinearLayout llAccountNotEnough;
    ImageView ivWeixin;
    ImageView ivAli;
    TextView tvCount;
    TextView tvPrice;
    LinearLayout llAddress;
    LinearLayout llNewAddress;
    TextView tvTitle;
    LinearLayout llCoupon;
    Button btnRecharge;
    LinearLayout llWeixin;
    LinearLayout llAli;
    Button btnConfirm;
    TextView tvName;
    LinearLayout llAccount;
    /**
     * courseIds goes to both the detail query and order creation. shoppingIds is forced to an
     * empty string when absent, so it is never null when passed on.
     */
    private String courseIds;
    private String shoppingIds;
    private ProgressDialog progressDialog;
    private AddressBean addressBean;
    private AccountBean accountBean;
    private CoursePayAdapter mAdapter;
    /**
     * Holds ACCOUNT, WEIXIN or ALIPAY once chosen. It stays null until selectPayWay runs, and
     * confirm refuses to continue while it is empty.
     */
    private String payWay;
    private CouponBean couponBean;
    /**
     * totalPrice is the server total before any coupon; currentPrice is what is shown and charged
     * after the coupon.
     */
    private float totalPrice, currentPrice;
    /**
     * Zero until the first showPayInfo. A non-zero value makes the next confirm update that order
     * instead of creating another.
     */
    private long orderId;

    public static void start(Context activity, String courseIds) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("courseIds", courseIds);
        activity.startActivity(intent);
    }

    public static void start(Context activity, String courseIds, String shoppingIds) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("courseIds", courseIds);
        intent.putExtra("shoppingIds", shoppingIds);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("付款");
        //设置课程适配器
        mAdapter = new CoursePayAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        // Turned off so the list scrolls with its parent instead of on its own.
        recycleView.setNestedScrollingEnabled(false);

        //支付对话框
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("支付中");
        // Touches outside the dialog do not dismiss it while payment is running.
        progressDialog.setCanceledOnTouchOutside(false);

        courseIds = getIntent().getStringExtra("courseIds");
        shoppingIds = getIntent().getStringExtra("shoppingIds");
        if (TextUtils.isEmpty(shoppingIds))
            shoppingIds = "";
        Log.i("QQQQQQA", "***************^^^^^^^^^^^" + courseIds);
        // The response arrives later through showContent, which fills in the address, courses,
        // prices and balance.
        mPresenter.getPayDetail(courseIds);
    }

    @Override
    public void showContent(PayDetailBean bean) {
        //设置地址
        this.addressBean = bean.getUserAddress();
        setAddress();
        //设置课程
        mAdapter.setNewData(bean.getCourseList());
        //设置总金额
        this.totalPrice = bean.getTotalPrice();
        // A fresh total resets currentPrice, so any earlier coupon discount drops out of the shown
        // price.
        this.currentPrice = totalPrice;
        //设置账户
        this.accountBean = bean.getUserAccount();

        setPrice();
    }

    @Override
    public void showAccount(AccountBean accountBean) {
        // Called after a recharge. Redrawing the prices also rechecks the low-balance warning
        // against the new balance.
        this.accountBean = accountBean;
        setPrice();
    }

    //设置地址
    private void setAddress() {
        // With no address, the add-address row is shown and the filled row is hidden. Confirm also
        // refuses to proceed until an address is set.
        if (addressBean == null) {
            llNewAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        } else {
            llNewAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            tvTitle.setText(addressBean.getReceiver() + "\t\t" + addressBean.getMobile());
            tvName.setText(addressBean.getProvinceStr() + addressBean.getCityStr() + addressBean.getTownStr() + addressBean.getAddress());
        }
    }

    //设置总价格
    private void setPrice() {
        // Both labels show currentPrice, so they include the coupon discount. The count comes from
        // the adapter, which is why showContent calls setNewData before this method.
        tvTotalPrice.setText("¥" + currentPrice);
        //设置支付价格
        tvPrice.setText("¥" + currentPrice);
        //设置支付课程数和价格
        tvCount.setText("共" + mAdapter.getItemCount() + "项，需支付：");
        //设置账号余额
        tvAccount.setText("账户余额(¥" + accountBean.getBalance() + ")");
        // For example, a balance of 50 against a price of 80 shows the warning, while equal
        // amounts hide it. The confirm check for account payment reads this visibility rather than
        // comparing the amounts again.
        if (accountBean.getBalance() < currentPrice)
            llAccountNotEnough.setVisibility(View.VISIBLE);
        else
            llAccountNotEnough.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_address:
            case R.id.ll_address:
                // Both address rows open the same list, and the chosen address comes back under
                // request code ADDRESS.
                startActivityForResult(new Intent(mContext, AddressListActivity.class), ADDRESS);
                break;
            case R.id.btn_confirm:
                // Checks run in order: address, then payment way, then enough balance for account
                // payment. The first failure shows a toast and stops.
                if (addressBean == null) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(payWay)) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                } else if ("ACCOUNT".equals(payWay) && llAccountNotEnough.getVisibility() == View.VISIBLE) {
                    ToastUtil.showShort("账户余额不足，请先充值");
                    return;
                }

                long addressId = addressBean.getId();
                // An empty string means no coupon is applied.
                String couponCode = couponBean != null ? couponBean.getCouponCode() : "";
                // Only showPayInfo sets orderId. After a cancelled or failed payment, a retry
                // therefore updates the same order, possibly with a new payment way, address or
                // coupon.
                if (orderId == 0)
                    mPresenter.createOrder(courseIds, "Android", addressId, payWay, couponCode, shoppingIds);
                else
                    mPresenter.updateOrder(orderId, payWay, addressId, couponCode);
                break;
            case R.id.ll_coupon:
                startActivityForResult(new Intent(mContext, CouponSelectActivity.class), COUPON);
                break;
            case R.id.btn_recharge:
                startActivityForResult(new Intent(mContext, RechargeActivity.class), RECHARGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no data or are not RESULT_OK leave the current choices unchanged.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADDRESS:
                    // getParcelableExtra returns null if the extra is missing; setAddress then
                    // shows the add-address row again.
                    this.addressBean = data.getParcelableExtra("addressBean");
                    setAddress();
                    break;
                case COUPON:
                    this.couponBean = data.getParcelableExtra("couponBean");
                    setCoupon();
                    break;
                case RECHARGE: //刷新余额
                    // The refreshed balance comes back through showAccount.
                    mPresenter.getUserBalance();
                    break;
            }
        }
    }

    private void setCoupon() {
        //设置优惠券
        if (couponBean != null) {
            // For example, a total of 100 with a 30 coupon shows "- 30" and charges 70, while a
            // 120 coupon charges 0.
            tvCoupon.setText("- " + couponBean.getAmount());
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_33));
            // The coupon is always taken off totalPrice, not currentPrice, so choosing another
            // coupon replaces the discount instead of adding to it; the price stops at zero.
            currentPrice = Math.max(0, totalPrice - couponBean.getAmount());
        } else {
            // Without a coupon, the full total is restored.
            tvCoupon.setText("暂无可用");
            tvCoupon.setTextColor(ContextCompat.getColor(mContext, R.color.color_cc));
            currentPrice = totalPrice;
        }
        setPrice();
    }

    //选择支付方式
    public void selectPayWay(View view) {
        // Only one of the three icons is selected at a time. Clicks on any other id change
        // nothing.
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
        }
    }

    @Override
    public void showPayInfo(PayBean bean) {
        // The dialog stays up until showPaySuccess, showPayCancel or showPayError closes it.
        if (progressDialog != null)
            progressDialog.show();
        // Saved so that the next confirm updates this order rather than creating a new one.
        orderId = bean.getOrderId();
        // When the server gives no request id, the order number is used in its place for the
        // WeChat and Alipay calls.
        if (TextUtils.isEmpty(bean.getRequestId()))
            bean.setRequestId(bean.getOrderNo());
        if ("ACCOUNT".equals(payWay))
            mPresenter.payByAccount(bean.getOrderId(), "ACCOUNT");
        else if ("WEIXIN".equals(payWay)) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // Without the WeChat client installed, the dialog is closed, a toast is shown, and no
            // payment starts.
            if (wxapi.isWXAppInstalled())
                mPresenter.payByWeiXin(wxapi, String.valueOf(currentPrice),
                        "课程购买", bean.getRequestId());
            else {
                progressDialog.cancel();
                ToastUtil.showShort("未安装微信客户端");
            }
        } else if ("ALIPAY".equals(payWay))
            mPresenter.payByALi(new PayTask(mContext), String.valueOf(currentPrice),
                    "课程购买", bean.getRequestId());
    }

    @Override
    public void showPaySuccess() {
        if (progressDialog != null)
            progressDialog.cancel();
        // Opens the success screen and closes checkout, so back navigation does not return here.
        PaySuccessActivity.start(mContext);
        finish();
    }

    @Override
    public void showPayCancel() {
        if (progressDialog != null)
            progressDialog.cancel();
        // Cancel and error keep the screen open with the chosen options, so confirming again goes
        // through updateOrder with the saved orderId.
        ToastUtil.showLong("支付取消");
    }

    @Override
    public void showPayError() {
        if (progressDialog != null)
            progressDialog.cancel();
        ToastUtil.showLong("支付失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the dialog here keeps it from outliving the activity's window.
        if (progressDialog != null)
            progressDialog.cancel();
    }
}
