/*
 * Sends a password change for the current user and reports the outcome to the view as a single
 * boolean.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import javax.inject.Inject;

public class PasswordPresenter extends RxPresenter<PasswordContract.View> implements PasswordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PasswordPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void updatePassword(String oldPass, String newPass) {
        // DataManager receives the new password before the old one, the reverse of this method's
        // own parameter order.
        addSubscribe(mDataManager.updatePassword(mDataManager.getUserId(), newPass, oldPass)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onNext(String result) {
                        mView.showResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super is not called, so any failure reaches the view only as
                        // showResult(false) rather than through the base subscriber's handling.
                        mView.showResult(false);
                    }
                }));
    }
}
