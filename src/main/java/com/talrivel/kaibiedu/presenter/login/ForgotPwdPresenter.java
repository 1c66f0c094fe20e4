/*
 * Handles the password-recovery requests: getCodeKey fetches a code key and then has a code sent,
 * checkCode verifies the code, and resetPassword submits the new password. Each method builds one
 * Rx chain from DataManager, unwraps the BaseBean reply with RxUtil.handleResult, and registers it
 * with addSubscribe. No state is kept between the three calls, so their order is left to the view.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ForgotPwdPresenter extends RxPresenter<ForgotPwdContract.View> implements ForgotPwdContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ForgotPwdPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCodeKey(final String mobileType, final String mobile) {
        // The key reply is unwrapped by handleResult before flatMap, so sendCode receives the bare
        // key string; its own BaseBean reply is unwrapped again further down.
        addSubscribe(mDataManager.getCodeKey(mobileType, mobile)
                .compose(RxUtil.<String>handleResult())
                .flatMap(new Function<String, Flowable<BaseBean<String>>>() {
                    @Override
                    public Flowable<BaseBean<String>> apply(String s) throws Exception {
                        // "retrieve" is the only value that differs from the matching chains in
                        // LoginPresenter ("login") and RegisterPresenter ("register").
                        return mDataManager.sendCode(mobileType, mobile, s, "retrieve");
                    }
                })
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String message) {
                        // The server's reply text reaches the user through showErrorMsg, as a
                        // plain message and not as a failure.
                        mView.showErrorMsg(message);
                    }
                }));
    }

    @Override
    public void checkCode(String mobile, String code) {
        addSubscribe(mDataManager.checkCode(mobile, code)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // The result string is dropped; only the fact of success reaches the view.
                        mView.showCheckSuccess();
                    }
                }));
    }

    @Override
    public void resetPassword(String retrieveType, String password, String confirmPassword, String mobile) {
        addSubscribe(mDataManager.resetPassword(retrieveType, password, confirmPassword, mobile)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // As in checkCode, the reply body is not used.
                        mView.showUpdateSuccess();
                    }
                }));
    }
}
