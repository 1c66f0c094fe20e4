/*
 * Contract for the user profile screen. The view shows a UserBean, an unread message count, or a
 * bare success signal. The presenter reads the profile and edits the whole profile, the class, the
 * school, the real name or the avatar file. In UserPresenter, every edit except completeUserInfo
 * reloads the profile instead of calling showResult.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.UserBean;

import java.io.File;
import java.util.Map;

public interface UserContract {
    interface View extends BaseView {
        void showContent(UserBean data);

        void showUnreadMsg(int unreadCount);

        void showResult();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike the other edits, this one takes an explicit userId instead of the id held by
         * DataManager.
         */
        void completeUserInfo(long userId, String realName, String schoolName, String className);

        void getUserInfo();

        void updateUserInfo(Map<String, String> param);

        void updateGradeInfo(String className);

        void updateSchoolInfo(String schoolName);

        void updateUserHead(File file);
    }
}
