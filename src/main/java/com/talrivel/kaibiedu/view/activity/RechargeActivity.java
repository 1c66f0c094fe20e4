/*
 * Tops up the account balance. Tapping a payment row sets payWay and marks that row's icon as
 * selected. The confirm button checks the amount and the method, then asks the presenter to create
 * an order. showPayInfo takes that order and starts payment through the chosen SDK with the same
 * amount. The presenter then reports through one of three callbacks: success, which returns a
 * result and closes, or cancel or error, which only show a toast and leave the screen open for a
 * retry.
 */
package com.talrivel.kaibiedu.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.presenter.account.RechargeContract;
import com.talrivel.kaibiedu.presenter.account.RechargePresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 充值: an amount paid by WeChat or Alipay. A paid recharge ends with RESULT_OK and a non-null
 * Intent, which makes the caller reload the balance (MyAccountActivity asks with request code 1,
 * Pay and RePay with their RECHARGE code).
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * "WEIXIN" or "ALIPAY", null until a row is tapped.
     */
    private String payWay;
    /**
     * Set on confirm and reused in showPayInfo, so the payment charges the amount that was entered
     * when the order was made.
     */
    private String money;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        // Request code 1 is what MyAccountActivity checks for in its result handling.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("充值");
    }

    @OnClick({R.id.ll_weixin, R.id.ll_ali, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                payWay = "WEIXIN";
                // Selecting one icon clears the other, so only the chosen method shows as
                // selected.
                ivWeixin.setSelected(true);
                ivAli.setSelected(false);
                break;
            case R.id.ll_ali:
                payWay = "ALIPAY";
                ivWeixin.setSelected(false);
                ivAli.setSelected(true);
                break;
            case R.id.btn_confirm:
                money = etMoney.getText().toString();
                // The amount is only checked for being empty; its format is left to the server.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入充值金额");
                    return;
                }
                if (TextUtils.isEmpty(payWay)) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                }
                // By position the server reads these as money, payType and orderForm.
                mPresenter.createRechargeOrder(money, payWay, "Android");
                break;
        }
    }

    @Override
    public void showPayInfo(PayBean bean) {
        // When the order has no request id, the order number is used in its place, and that value
        // goes to either payment SDK.
        if (TextUtils.isEmpty(bean.getRequestId()))
            bean.setRequestId(bean.getOrderNo());
        // Any value other than "WEIXIN" goes to Alipay; confirm has already refused an empty
        // payWay.
        if ("WEIXIN".equals(payWay)) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // When WeChat is not installed, the payment is not started and only a toast is shown;
            // the order already created is left as it is.
            if (wxapi.isWXAppInstalled())
                mPresenter.payByWeiXin(wxapi, money, "账户充值", bean.getRequestId());
            else
                ToastUtil.showShort("未安装微信客户端");
        } else {
            mPresenter.payByALi(new PayTask(mContext), money, "账户充值", bean.getRequestId());
        }
    }

    @Override
    public void showPaySuccess() {
        ToastUtil.showShort("充值成功");
        // A non-null Intent is passed because callers check for one as well as for RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showPayCancel() {
        // Cancel and failure keep the screen and its inputs, so the user can confirm again.
        ToastUtil.showLong("支付取消");
    }

    @Override
    public void showPayError() {
        ToastUtil.showLong("支付失败");
    }
}
