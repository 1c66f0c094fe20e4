/*
 * Handles the splash screen's start-up work. It requests storage and camera permissions through
 * RxPermissions and passes the combined answer to the view, and it posts an install record whose
 * reply is ignored. Both subscriptions are registered through addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.main;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SplashPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        // RxPermissions.request emits one Boolean for the whole group, true only if both
        // permissions are granted, so the view cannot tell which one was refused.
        addSubscribe(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        mView.show(granted);
                    }
                }));
    }

    @Override
    public void addInstallRecord(String ip, String brand, String modelNumber, String size, String type) {
        // The values go to DataManager by position; the reply body is discarded in onNext below.
        addSubscribe(mDataManager.addInstallRecord(ip, brand, modelNumber, size, type)
                .compose(RxUtil.<BaseBean<Object>>rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                    }
                }));
    }
}
