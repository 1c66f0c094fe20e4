/*
 * Last step of password recovery: when its view is ready it sets the host's title, and a tap on
 * confirm closes the whole host activity.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.talrivel.kaibiedu.view.activity.ForgotPasswordActivity;

/**
 * 忘记密码-3
 */
public class ForgotPasswordThreeFragment extends SimpleFragment {
    public static ForgotPasswordThreeFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPasswordThreeFragment fragment = new ForgotPasswordThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        ((ForgotPasswordActivity) getActivity()).setTitle("忘记密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_three;
    }

    public void onViewClicked() {
        // Finishing the activity ends the recovery flow together with the step fragments it hosts.
        getActivity().finish();
    }
}
