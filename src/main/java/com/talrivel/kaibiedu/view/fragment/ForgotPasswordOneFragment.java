/*
 * First step of password recovery: the user enters a phone number, requests a code and then
 * submits phone and code to the injected presenter. A tap on the code label sends the request and
 * starts a 60-second countdown held in timer, and while timer is non-null further taps on the
 * label are ignored. Typing in either field re-evaluates whether the confirm button is enabled.
 * When the presenter reports a valid code, showCheckSuccess moves on to step two with the phone
 * number.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseFragment;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdContract;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

/**
 * 忘记密码-1
 */
public class ForgotPasswordOneFragment extends BaseFragment<ForgotPwdPresenter> implements ForgotPwdContract.View, TextWatcher {

    EditText etPhone;
    EditText etCode;
    TextView tvGetCode;
    Button btnConfirm;

    public static ForgotPasswordOneFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPasswordOneFragment fragment = new ForgotPasswordOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (timer == null) {
                    String phone = etPhone.getText().toString();
                    // An empty phone number stops here with a toast, before any request is sent or
                    // any countdown starts.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShort("请输入手机号");
                        return;
                    }
                    mPresenter.getCodeKey("Android", phone);
                    // The countdown starts right after the request is issued, without waiting for
                    // its result.
                    startCountDown();
                    etCode.requestFocus();
                }
                break;
            case R.id.btn_confirm:
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // Blank input is kept out only by afterTextChanged, which disables the button
                // whenever either field becomes empty.
                mPresenter.checkCode(phone, code);
                break;
        }
    }

    private CountDownTimer timer;

    private void startCountDown() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so for example 59,400 ms left
                // shows as (59s).
                tvGetCode.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                // Clearing timer when the countdown ends re-opens the code label for a new
                // request.
                timer = null;
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            // A cancelled timer never reaches onFinish, so the next tap is let through here.
            timer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_one;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            btnConfirm.setEnabled(false);
        } else {
            btnConfirm.setEnabled(true);
        }
    }

    @Override
    public void showCheckSuccess() {
        // The phone number is carried into step two, which passes it to the reset call.
        start(ForgotPasswordTwoFragment.newInstance(etPhone.getText().toString()));
    }

    @Override
    public void showUpdateSuccess() {
    }
}
