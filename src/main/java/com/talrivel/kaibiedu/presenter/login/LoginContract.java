package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.LoginBean;

/**
 * Contract for the login screen. Password login and code login both end in showContent with a
 * LoginBean.
 */
public interface LoginContract {

    interface View extends BaseView {
        void showContent(LoginBean loginBean);
    }

    /**
     * addLoginRecord has no view callback. Only the login methods report back through showContent.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 默认登录
         *
         * @param linkMobile
         * @param password
         */
        void login(String linkMobile, String password);

        /**
         * 手机快捷登录
         *
         * @param linkMobile
         * @param authcode
         */
        void loginByCode(String linkMobile, String authcode);

        /*获取验证码标识*/
        void getCodeKey(String type, String phoneNumber);

        /**
         * 添加登录记录
         *
         * @param ip
         * @param brand
         * @param modelNumber
         * @param size
         * @param userId
         * @param type
         */
        void addLoginRecord(String ip, String brand, String modelNumber, String size, long userId, String type);
    }
}
