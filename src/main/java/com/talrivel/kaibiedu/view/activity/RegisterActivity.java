/*
 * Registers a new user from a phone number, an SMS code and a password. A get-code tap requests an
 * SMS code and starts a 60-second countdown, which blocks further requests until it ends. The
 * register tap checks each field in turn and sends them to the presenter. On success, showContent
 * opens the profile form for the new user id and closes this screen, and onDestroy cancels any
 * countdown still running.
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
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.presenter.login.RegisterContract;
import com.talrivel.kaibiedu.presenter.login.RegisterPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 注册: phone, SMS code and password. A registered user goes on to complete the profile, then
 * logs in on the login screen that opened this one.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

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
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;

    /**
     * Non-null only during a countdown, it gates the get-code tap and is reset in onFinish.
     */
    private CountDownTimer timer;

    /**
     * Launch with no extras, so every field starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("注册");
    }

    @OnClick({R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        // Read once before the switch, since both branches need the phone number.
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Taps during the countdown do nothing, not even the empty-phone toast.
                if (timer == null) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShort("请输入手机号");
                        return;
                    }
                    // The countdown starts when the request is sent, whether or not the server
                    // then delivers a code.
                    mPresenter.getCodeKey("Android", phone);
                    startCountDown();
                    etCode.requestFocus();
                }
                break;
            case R.id.btn_register:
                String code = etCode.getText().toString();
                String password = etPassword.getText().toString();
                // The checks run in field order and stop at the first blank, so an empty phone
                // with an empty code shows only the phone toast.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort("请输入密码");
                    return;
                }
                // By position the server reads the third argument as the SMS code and the fourth
                // as the registration type.
                mPresenter.register(phone, password, code, "mobile");
                break;
        }
    }

    private void startCountDown() {
        // 60000 ms in 1000 ms ticks; integer division turns 42800 ms left into "(42s)".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                // Clearing the field lets the next get-code tap send a new request.
                timer = null;
            }
        }.start();
    }

    @Override
    public void showContent(UserBean userBean) {
        ToastUtil.showShort("注册成功");
        // The new user's id is handed to the profile screen, which needs it to save the profile.
        CompleteInfoActivity.start(mContext, userBean.getId());
        // Finishing keeps Back from the profile screen from landing on a filled-in registration
        // form.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops the timer from updating the label after the screen is gone.
            timer.cancel();
        }
    }
}
