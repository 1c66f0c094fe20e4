/*
 * Shows the user's balance and links to recharge, transaction records, coupons and coupon
 * exchange. The balance is requested from the presenter on setup. It is requested again when a
 * result with request code 1 and RESULT_OK comes back. The presenter delivers it through
 * showContent, which puts a yuan sign in front.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;
import com.talrivel.kaibiedu.presenter.account.AccountContract;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;

import java.util.List;

public class MyAccountActivity extends BaseActivity<AccountPresenter>
        implements  AccountContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tool_bar_title)
    TextView title;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("余额及优惠券");
        // Loads the balance once during setup. It is not reloaded on resume, only through
        // onActivityResult.
        mPresenter.getUserBalance();
    }

    @OnClick({R.id.ll_transaction_record, R.id.ll_coupon, R.id.ll_recharge,R.id.ll_exchange_coupon})
    public void onViewClicked(View view) {
        // Each row opens its own screen, with this activity as the context.
        switch (view.getId()) {
            case R.id.ll_recharge:
                RechargeActivity.start(this);
                break;
            case R.id.ll_transaction_record:
                AccountRecordActivity.start(this);
                break;
            case R.id.ll_coupon:
                CouponActivity.start(this);
                break;
            case R.id.ll_exchange_coupon:
                ExchangeCouponActivity.start(this);
                break;
        }
    }

    @Override
    public void showContent(AccountBean bean) {
        // The balance is appended as it arrives, with no rounding or padding here. For example,
        // 12.5 shows as ¥12.5.
        tvBalance.setText("¥" + bean.getBalance());
    }

    @Override
    public void showContent(List<AccountRecordBean> list, boolean hasMore) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with RESULT_OK reloads the balance. Any other result, including a
        // cancelled one, leaves the shown value as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getUserBalance();
        }
    }
}
