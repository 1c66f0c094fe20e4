/*
 * Second step of password recovery: it reads the phone number passed from step one, lets the user
 * type a new password twice and sends both entries with the number to the injected presenter. Each
 * edit in either field re-checks whether confirm is enabled. When the presenter reports the update
 * done, showUpdateSuccess opens step three.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseFragment;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdContract;
import com.talrivel.kaibiedu.presenter.login.ForgotPwdPresenter;

/**
 * 忘记密码-2
 */
public class ForgotPasswordTwoFragment extends BaseFragment<ForgotPwdPresenter> implements ForgotPwdContract.View, TextWatcher {

    EditText etPassword;
    EditText etConfirmPassword;
    Button btnConfirm;
    /**
     * Phone number from the arguments; it is set in initEventAndData and stays null until then.
     */
    private String mobile;

    public static ForgotPasswordTwoFragment newInstance(String mobile) {
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        ForgotPasswordTwoFragment fragment = new ForgotPasswordTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        etPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        mobile = getArguments().getString("mobile");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_two;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        // Confirm is disabled while either field is empty; the two entries are not compared with
        // each other here.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            btnConfirm.setEnabled(false);
        } else {
            btnConfirm.setEnabled(true);
        }
    }

    public void onViewClicked() {
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        // The first argument is the fixed string "mobile", followed by both passwords as typed and
        // the stored phone number.
        mPresenter.resetPassword("mobile", password, confirmPassword, mobile);
    }

    /**
     * Part of the shared view contract; this step acts only on showUpdateSuccess.
     */
    @Override
    public void showCheckSuccess() {

    }

    @Override
    public void showUpdateSuccess() {
        start(ForgotPasswordThreeFragment.newInstance());
    }
}
