package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

/**
 * Contract for the forgot-password screen: request a code, verify it, then reset the password with
 * the same code key and code.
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
         * @param codeKey
         * @param code
         */
        void checkCode(String codeKey, String code);

        /**
         * 重置密码
         *
         * @param linkMobile
         * @param password
         * @param codeKey
         * @param code
         */
        void resetPassword(String linkMobile, String password, String codeKey, String code);
    }
}
