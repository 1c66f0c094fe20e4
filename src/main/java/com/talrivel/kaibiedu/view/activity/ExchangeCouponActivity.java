/*
 * Redeems a coupon code. The confirm button, wired by ExchangeCouponActivity_ViewBinding, calls
 * onViewClicked, which rejects an empty field with a toast and otherwise passes the text to the
 * presenter's getCoupon. A success comes back in showResult, which shows a toast and closes the
 * screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.presenter.user.CouponContract;
import com.talrivel.kaibiedu.presenter.user.CouponPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

import java.util.List;

public class ExchangeCouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    Toolbar toolBar;
    TextView title;
    EditText etContent;
    Button btnConfirm;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExchangeCouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_coupon;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getString(R.string.exchange_coupon));
    }

    /**
     * Called by the binding's click listener on the confirm button.
     */
    public void onViewClicked() {
        String content = etContent.getText().toString();
        // Only null or zero-length text is rejected; whitespace-only input is sent unchanged.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入兑换码");
            return;
        }

        mPresenter.getCoupon(content);
    }

    @Override
    public void showContent(List<CouponBean> list, boolean isEnd) {

    }

    @Override
    public void showResult(String content) {
        ToastUtil.showShort("兑换成功");
        finish();
    }
}
