/*
 * Declares the splash screen's permission check, whose single answer reaches show, and an
 * install-record request.
 */
package com.talrivel.kaibiedu.presenter.main;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {

        /**
         * granted is true only when every requested permission was allowed.
         */
        void show(boolean granted);
    }

    interface Presenter extends BasePresenter<SplashContract.View> {

        void checkPermissions(RxPermissions rxPermissions);

        /**
         * 添加安装记录
         */
        void addInstallRecord(String ip, String brand, String modelNumber, String size, String type);

    }
}
