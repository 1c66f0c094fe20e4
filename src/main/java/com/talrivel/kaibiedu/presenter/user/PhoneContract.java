/*
 * Defines the phone screen contract: the presenter requests a code, checks it and changes the
 * number, and the view is told when the check or the change succeeds.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface PhoneContract {
    interface View extends BaseView {
        void showUpdateResult();
        void showCheckResult();
    }

    interface Presenter extends BasePresenter<View> {
        void getCodeKey(String mobileType, String mobile, String sendType);
        void checkCode(String mobile, String code);
        void updatePhone(String mobile, String code, int type);
    }
}
