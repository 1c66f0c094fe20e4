/*
 * Pairs the settings screen's callbacks with the presenter actions that feed them. In
 * SettingPresenter a version check ends in showUpdate, a notice status read ends in showContent,
 * and a notice status write ends in showResult.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.UserBean;

public interface SettingContract {

    interface View extends BaseView {

        void showContent(UserBean data);

        void showResult();

        void showUpdate(String title, String url);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The argument is the running app's version string, compared with the server's version
         * number to decide whether showUpdate is called at all.
         */
        void checkVersion(String currentVersionCode);

        void getNoticeStatus();

        void updateNoticeStatus(int status);
    }
}
