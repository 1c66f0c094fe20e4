/*
 * Logs a user in with a phone number and an SMS code. Both text fields report edits to this
 * activity, which keeps the login button enabled only while both hold text. A get-code tap asks
 * the presenter for a code and starts a 60-second countdown, and the timer field, set while that
 * countdown runs, blocks further requests. The login tap sends the phone and code to the
 * presenter, which calls showContent on success. Every exit from the screen goes through the
 * overridden finish, so each one plays the same closing animation.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.bean.LoginBean;
import com.talrivel.kaibiedu.model.event.LoginStateEvent;
import com.talrivel.kaibiedu.presenter.login.LoginContract;
import com.talrivel.kaibiedu.presenter.login.LoginPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 验证码登录. A successful login is handled as in LoginPasswordActivity: the user id and login
 * stamp are stored, the login is broadcast and recorded, and the screen closes.
 */
public class LoginCodeActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.View, TextWatcher {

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
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_password)
    TextView tvLoginPassword;

    /**
     * Non-null only while a countdown runs: startCountDown sets it, onFinish sets it back to null
     * and onDestroy cancels it.
     */
    private CountDownTimer timer;

    /**
     * Plain launch with no extras, so the screen always opens with empty fields.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("验证码登录");
        // Both fields share one watcher, so an edit to either reruns afterTextChanged, which
        // checks both fields.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login, R.id.tv_login_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Taps while the countdown runs are ignored.
                if (timer == null) {
                    String phone = etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShort("请输入手机号");
                        return;
                    }
                    // The countdown starts as soon as the request is sent, not when the server
                    // answers, so the label locks for 60 seconds whatever the reply.
                    mPresenter.getCodeKey("Android", phone);
                    startCountDown();
                    etCode.requestFocus();
                }
                break;
            case R.id.btn_login:
                // There is no empty check here; the button's enabled state, kept by
                // afterTextChanged, is what stops a tap with a blank field.
                mPresenter.loginByCode(etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tv_login_password:
                // Switching back replaces this screen, as the password screen does.
                LoginPasswordActivity.start(mContext);
                finish();
                break;
        }
    }

    private void startCountDown() {
        // A 60000 ms run with 1000 ms ticks. The label shows whole seconds by integer division, so
        // 59400 ms left shows "(59s)".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                // Resetting the field to null lets the next get-code tap send a new request.
                timer = null;
            }
        }.start();
    }

    @Override
    public void showContent(LoginBean bean) {
        long userId = bean.getUser().getId();
        App.getAppComponent().getDataManager().setUserId(userId);
        // The value from getMemTime is stored through setCookieTime, next to the user id.
        App.getAppComponent().getDataManager().setCookieTime(bean.getMemTime());
        RxBus.getDefault().post(new LoginStateEvent(userId));
        // The login record sends an empty first argument, the device brand and model, the screen
        // size as "width*height" (for example "1080*1920"), the user id and "android".
        mPresenter.addLoginRecord("", Build.BRAND, Build.MODEL, App.SCREEN_WIDTH + "*" + App.SCREEN_HEIGHT, userId, "android");
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Login is enabled only while both the phone and the code hold text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Reads both fields rather than s, because s is only the field that was just edited.
        btnLogin.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString())
                && !TextUtils.isEmpty(etCode.getText().toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops any later tick or finish from writing to the label of a destroyed
            // screen.
            timer.cancel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so it replaces the default exit animation.
        // showContent and the switch to the password screen both close this way.
        overridePendingTransition(R.anim.activity_alpha, R.anim.activity_close);
    }
}
