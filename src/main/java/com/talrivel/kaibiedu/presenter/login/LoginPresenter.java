/*
 * Runs the login screen's server calls. Password login and code login both hand a LoginBean to
 * showContent, getCodeKey fetches a key and then has a login code sent, and addLoginRecord posts
 * device details. Each method is one Rx chain from DataManager whose BaseBean reply is unwrapped
 * by RxUtil.handleResult and registered with addSubscribe; no state is kept between calls.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.LoginBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void login(String linkMobile, String password) {
        // login and loginByCode end in the same showContent call, so the view cannot tell which
        // one produced the LoginBean.
        addSubscribe(mDataManager.login(linkMobile, password)
                .compose(RxUtil.<BaseBean<LoginBean>>rxSchedulerHelper())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.showContent(loginBean);
                    }
                }));
    }

    @Override
    public void loginByCode(String linkMobile, String authcode) {
        addSubscribe(mDataManager.loginByCode(linkMobile, authcode)
                .compose(RxUtil.<BaseBean<LoginBean>>rxSchedulerHelper())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.showContent(loginBean);
                    }
                }));
    }

    @Override
    public void getCodeKey(final String mobileType, final String phoneNumber) {
        // handleResult unwraps the key reply before flatMap, so sendCode gets the bare key; the
        // scheduler helper is composed after flatMap, on the combined chain.
        addSubscribe(mDataManager.getCodeKey(mobileType, phoneNumber)
                .compose(RxUtil.<String>handleResult())
                .flatMap(new Function<String, Flowable<BaseBean<String>>>() {
                    @Override
                    public Flowable<BaseBean<String>> apply(String s) throws Exception {
                        // "login" is the only value that differs from the register and recovery
                        // versions of this chain.
                        return mDataManager.sendCode(mobileType, phoneNumber, s, "login");
                    }
                })
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String message) {
                        // The reply text is shown through showErrorMsg as a plain message, not as
                        // a failure.
                        mView.showErrorMsg(message);
                    }
                }));
    }

    @Override
    public void addLoginRecord(String ip, String brand, String modelNumber, String size, long userId, String type) {
        // The six values are passed by position, so two swapped String arguments would still
        // compile but send the wrong fields.
        addSubscribe(mDataManager.addLoginRecord(ip, brand, modelNumber, size, userId, type)
                .compose(RxUtil.<BaseBean<Object>>rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    // The reply is ignored; a successful record gives the view no feedback.
                    @Override
                    public void onNext(Object o) {
                    }
                }));
    }
}
