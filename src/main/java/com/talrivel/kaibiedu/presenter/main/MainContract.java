/*
 * Declares the main screen's presenter and view: the presenter requests the unread count, the
 * latest version and a usage record, and the view shows the count, download progress and an update
 * prompt.
 */
package com.talrivel.kaibiedu.presenter.main;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.event.UpdateProgressEvent;

public interface MainContract {

    interface View extends BaseView {

        /**
         * MainPresenter passes getUnreadSysMsgNumber to this method unchanged.
         */
        void showUnreadMsg(Integer unreadMsgNum);

        /**
         * Called for each UpdateProgressEvent posted on RxBus.
         */
        void showUpdateProgress(UpdateProgressEvent event);

        /**
         * Both strings are built in MainPresenter.checkVersion.
         */
        void showUpdateDialog(String msg, String downloadUrl);
    }

    interface Presenter extends BasePresenter<MainContract.View> {

        /**
         * 查看未读系统消息数量
         */
        void getUnreadMsg();

        /**
         * 获取最新版本信息
         *
         * @param currentVersion
         */
        void checkVersion(String currentVersion);

        /**
         * 添加使用记录
         *
         * @param ip
         * @param brand
         * @param modelNumber
         * @param size
         * @param userId
         * @param state
         * @param type
         */
        void addUseRecord(String ip, String brand, String modelNumber, String size, long userId, int state, String type);
    }
}
