package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

/**
 * Contract for the forgot-password screen: request a code, verify it, then reset the password.
 */
public interface ForgotPwdContract {

    interface View extends BaseView {

        /**
         * Called only after checkCode's response passes handleResult.
         */
        void showCheckSuccess();

        /**
         * Called only after resetPassword's response passes handleResult.
         */
        void showUpdateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取验证码标识
         *
         * @param mobileType
         * @param mobile
         */
        void getCodeKey(String mobileType, String mobile);

        /**
         * 校验验证码
         *
         * @param mobile
         * @param code
         */
        void checkCode(String mobile, String code);

        /**
         * 重置密码
         *
         * @param retrieveType
         * @param password
         * @param confirmPassword
         * @param mobile
         */
        void resetPassword(String retrieveType, String password, String confirmPassword, String mobile);
    }
}
