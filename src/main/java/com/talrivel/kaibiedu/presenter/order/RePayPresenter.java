/*
 * Drives the repayment screen for an existing order. It loads the order's pay details and the
 * user's balance, updates the order's pay type, address and coupon, and then pays from the account
 * balance, through the Alipay SDK or through the WeChat SDK. Every request goes through
 * DataManager, is added with addSubscribe, and pushes its result to the attached view. Account and
 * Alipay payments report their outcome directly. A WeChat payment only sends the request, and its
 * outcome comes from the RxBus subscription that attachView sets up, so attachView must run before
 * payByWeiXin.
 */
package com.talrivel.kaibiedu.presenter.order;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayConfigBean;
import com.talrivel.kaibiedu.model.bean.PayDetailBean;
import com.talrivel.kaibiedu.util.RxUtil;
import com.talrivel.kaibiedu.util.alipay.ALiPayHelper;
import com.talrivel.kaibiedu.util.alipay.PayResult;
import com.talrivel.kaibiedu.wxapi.WXPayHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class RePayPresenter extends RxPresenter<RePayContract.View> implements RePayContract.Presenter {
    /**
     * Source of every request, and of the user id used for the balance and account payments.
     */
    private DataManager mDataManager;

    @Inject
    public RePayPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(RePayContract.View view) {
        super.attachView(view);
        // Subscribes to BaseResp events on RxBus each time a view attaches; the subscription is
        // kept with addSubscribe like the request subscriptions.
        registerEvent();
    }

    /**
     * 初始化微信支付成功回调事件
     */
    private void registerEvent() {
        Disposable disposable = RxBus.getDefault().toFlowable(BaseResp.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseResp>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error the old subscription has ended, so a new one is made to
                        // keep receiving pay results; the base error handling still runs first.
                        registerEvent();
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        // errCode 0 maps to success and -2 to cancel; every other code, including
                        // any positive one, shows the error state.
                        if (baseResp.errCode == 0) {
                            mView.showPaySuccess();
                        } else if (baseResp.errCode == -2) {
                            mView.showPayCancel();
                        } else {
                            mView.showPayError();
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getRePayDetail(long orderId) {

        // handleResult turns the response into the PayDetailBean passed to onNext, and failures
        // fall back to CommonSubscriber's own error handling.
        Disposable disposable = mDataManager.getRePayDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayDetailBean>(mView) {

                    @Override
                    public void onNext(PayDetailBean payDetailBean) {
                        mView.showContent(payDetailBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void getUserBalance() {

        // The user id is read from DataManager when the call is made, so the balance belongs to
        // whichever id is stored at that moment.
        Disposable disposable = mDataManager.getUserBalance(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {

                    @Override
                    public void onNext(AccountBean accountBean) {
                        mView.showAccount(accountBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void updateOrder(long orderId, String payType, long addressId, String couponCode) {

        // All four values are passed unchanged to DataManager, and the resulting PayBean goes
        // straight to showPayInfo.
        Disposable disposable = mDataManager.updateOrder(orderId, payType, addressId, couponCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayBean>(mView) {

                    @Override
                    public void onNext(PayBean payBean) {
                        mView.showPayInfo(payBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void payByAccount(long orderId, String payType) {

        // Any String result that arrives without an error counts as success; its content is never
        // read.
        Disposable disposable = mDataManager.payByAccount(mDataManager.getUserId(), orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {

                    @Override
                    public void onNext(String s) {
                        mView.showPaySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler does not call super, so any failure in the chain only shows
                        // the pay error state.
                        mView.showPayError();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void payByALi(PayTask payTask, String price, String body, String tradeNo) {
        // The config is fetched first because its private key is passed into the order info string
        // that payTask needs.
        Disposable disposable = mDataManager.getAliPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayResult>() {

                    @Override
                    public PayResult apply(PayConfigBean payConfigBean) throws Exception {
                        String orderInfo = ALiPayHelper.getOrderInfo("YOUR_ALIPAY_APP_ID", price,
                                body, tradeNo, payConfigBean.getPrivatekey());
                        // payV2 is synchronous and returns only when the payment flow ends, so it
                        // runs in the map step of the stream rather than in onNext; the true
                        // argument asks the SDK to show its loading UI.
                        Map<String, String> result = payTask.payV2(orderInfo, true);
                        return new PayResult(result);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayResult>(mView) {

                    @Override
                    public void onNext(PayResult result) {
                        Logger.i(result.toString());
                        // TextUtils.equals tolerates a null status, so null matches neither code
                        // and falls through to showPayError; "6001" is shown as a cancel.
                        String resultStatus = result.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            mView.showPaySuccess();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            mView.showPayCancel();
                        } else {
                            //支付失败
                            mView.showPayError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from fetching config, from building the order info or from payV2
                        // all end here, because the stream stops before onNext.
                        mView.showPayError();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void payByWeiXin(IWXAPI iwxapi, String price, String body, String tradeNo) {

        Disposable disposable = mDataManager.getWXPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayReq>() {

                    @Override
                    public PayReq apply(PayConfigBean payConfigBean) throws Exception {
                        // The app id, merchant id and pay key all come from the fetched config,
                        // and the same app id is registered with iwxapi before the request is
                        // returned, so sendReq follows a registration with that id.
                        PayReq wxPayReq = WXPayHelper.getWXPayReq(payConfigBean.getMobileAppId(),
                                payConfigBean.getMobileMchId(), price, body, tradeNo,
                                payConfigBean.getMobilePayKey());
                        iwxapi.registerApp(payConfigBean.getMobileAppId());
                        return wxPayReq;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayReq>(mView) {

                    @Override
                    public void onNext(PayReq payReq) {
                        // This only hands the request to WeChat; success or cancel is shown later
                        // by registerEvent when a BaseResp is posted on RxBus.
                        iwxapi.sendReq(payReq);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures before sendReq reach here, such as the config request or
                        // building the PayReq.
                        mView.showPayError();
                    }
                });
        addSubscribe(disposable);
    }
}
