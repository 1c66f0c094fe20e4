/*
 * Runs the registration requests. getCodeKey fetches a code key and then has a "register" code
 * sent, and register submits the mobile, password, code and type and hands the returned UserBean
 * to showContent. Each chain unwraps its BaseBean reply with RxUtil.handleResult and is registered
 * through addSubscribe; nothing is stored between the two calls.
 */
package com.talrivel.kaibiedu.presenter.login;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RegisterPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCodeKey(final String mobileType, final String mobile) {
        // The first handleResult runs before flatMap so that sendCode receives the key string
        // rather than its wrapper.
        addSubscribe(mDataManager.getCodeKey(mobileType, mobile)
                .compose(RxUtil.<String>handleResult())
                .flatMap(new Function<String, Flowable<BaseBean<String>>>() {
                    @Override
                    public Flowable<BaseBean<String>> apply(String s) throws Exception {
                        // "register" is the only value that differs from the login and recovery
                        // versions of this chain.
                        return mDataManager.sendCode(mobileType, mobile, s, "register");
                    }
                })
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String message) {
                        // The reply text reaches the user through showErrorMsg, as a plain
                        // message.
                        mView.showErrorMsg(message);
                    }
                }));
    }

    @Override
    public void register(String linkMobile, String password, String code, String regType) {
        addSubscribe(mDataManager.register(linkMobile, password, code, regType)
                .compose(RxUtil.<BaseBean<UserBean>>rxSchedulerHelper())
                .compose(RxUtil.<UserBean>handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean userBean) {
                        // The UserBean is handed on unchanged.
                        mView.showContent(userBean);
                    }
                }));
    }
}
