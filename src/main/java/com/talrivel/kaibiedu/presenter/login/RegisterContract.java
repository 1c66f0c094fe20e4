package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.UserBean;

/**
 * Contract for registration. getCodeKey requests a code, and register uses that code to return a
 * UserBean through showContent.
 */
public interface RegisterContract {

    interface View extends BaseView {
        void showContent(UserBean userBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 注册
         *
         * @param linkMobile
         * @param password
         * @param code
         * @param regType
         */
        void register(String linkMobile, String password, String code, String regType);

        /**
         * 获取验证码标识
         */
        void getCodeKey(String mobileType, String mobile);
    }
}
