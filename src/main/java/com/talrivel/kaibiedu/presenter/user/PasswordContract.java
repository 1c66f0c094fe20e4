/*
 * Defines the password screen contract: the presenter takes the old and new password, and the view
 * learns only whether the change succeeded.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface PasswordContract {
    interface View extends BaseView {
        void showResult(boolean isSuccess);
    }

    interface Presenter extends BasePresenter<View> {
        void updatePassword(String oldPass, String newPass);
    }
}
