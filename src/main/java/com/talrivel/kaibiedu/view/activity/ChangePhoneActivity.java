/*
 * Binds a new phone number in two steps: the user requests an SMS code, then confirm checks the
 * code through the presenter. Only after showCheckResult reports the code correct is updatePhone
 * sent, which ends in showUpdateResult. A 60-second CountDownTimer, held in timer, blocks a new
 * code request while it runs and is cancelled when the activity is destroyed.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.user.PhoneContract;
import com.talrivel.kaibiedu.presenter.user.PhonePresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 修改手机号: binds a new phone number once its SMS code checks out.
 */
public class ChangePhoneActivity extends BaseActivity<PhonePresenter> implements PhoneContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Non-null only while a countdown runs; onFinish sets it back to null.
     */
    private CountDownTimer timer;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("修改手机号");
    }

    @OnClick({R.id.tv_get_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        // The phone check comes first, so both the code request and confirm need a number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // A tap during the countdown does nothing, so no second code is requested within
                // the 60 seconds.
                if (timer == null) {
                    mPresenter.getCodeKey("Android", phone, "bind");
                    startCountDown();
                    etCode.requestFocus();
                }
                break;
            case R.id.btn_confirm:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                mPresenter.checkCode(phone, code);
                break;
        }
    }

    private void startCountDown() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; 59000 ms remaining reads "(59s)".
                tvGetCode.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                // Clearing timer lets the next tap request a code again.
                timer = null;
            }
        }.start();
    }

    /**
     * The code is correct: bind the number (type 1 = phone).
     */
    @Override
    public void showCheckResult() {
        // Reads both fields again at this point, after the check's round trip.
        mPresenter.updatePhone(etPhone.getText().toString(), etCode.getText().toString(), 1);
    }

    @Override
    public void showUpdateResult() {
        ToastUtil.showShort("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise update tvGetCode after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
