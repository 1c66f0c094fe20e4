/*
 * Handles phone verification and phone-number change for the current user. getCodeKey fetches a
 * key and then requests a code with it, checkCode verifies a code without the usual result
 * unwrapping, and updatePhone submits the new number with its code. Each chain is scheduled
 * through RxUtil and registered with addSubscribe.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PhonePresenter extends RxPresenter<PhoneContract.View> implements PhoneContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PhonePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCodeKey(final String mobileType, final String mobile, final String sendType) {
        // 需要先获取验证码的密钥
        addSubscribe(mDataManager.getCodeKey(mobileType, mobile)
                .compose(RxUtil.<String>handleResult())
                .flatMap(new Function<String, Flowable<BaseBean<String>>>() {
                    @Override
                    public Flowable<BaseBean<String>> apply(String key) throws Exception {
                        // Runs once the key has been unwrapped, passing it with the original phone
                        // type, number and send type; the send request starts only after the key
                        // call succeeds.
                        return mDataManager.sendCode(mobileType, mobile, key, sendType);
                    }
                })
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String message) {
                        // The server's reply message is shown through the error-message channel
                        // even on success.
                        mView.showErrorMsg(message);
                    }
                }));
    }

    @Override
    public void checkCode(String mobile, String code) {
        // handleResult is not applied here, so a failed check still arrives in onNext and is told
        // apart by isSuccess.
        addSubscribe(mDataManager.checkPhoneCode(mobile, code)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean<String>>(mView) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean.isSuccess()) {
                            mView.showCheckResult();
                        } else {
                            // A failed check shows a fixed wrong-code message instead of the
                            // server's reply.
                            mView.showErrorMsg("验证码错误");
                        }
                    }
                }));
    }

    @Override
    public void updatePhone(String mobile, String code, int type) {
        // Sends the user id with the new number, its code and the type; on success the view is
        // signalled without using the returned string.
        addSubscribe(mDataManager.updatePhone(mDataManager.getUserId(), mobile, code, type)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.showUpdateResult();
                    }
                }));
    }
}
