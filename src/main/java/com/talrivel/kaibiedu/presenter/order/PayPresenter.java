/*
 * Drives checkout by loading pay details and the balance, creating or updating orders, and paying
 * through PayTask, IWXAPI or the account balance. Each payment result is mapped to showPaySuccess,
 * showPayCancel or showPayError. Attaching a view also subscribes to BaseResp events on RxBus,
 * which is how the WeChat outcome comes back, because payByWeiXin only sends the request. The SDK
 * pay methods first fetch signing configuration from the server and build the signed request
 * inside the stream before handing it to the SDK.
 */
package com.talrivel.kaibiedu.presenter.order;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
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

/**
 * 支付
 */

public class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * attachView must run before payByWeiXin so the result listener already exists when the
     * response is posted; each attach adds one more subscription.
     */
    @Override
    public void attachView(PayContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * 返回的支付结果
     */
    private void registerEvent() {
        // Only BaseResp events reach this subscriber: errCode 0 leads to success, -2 to cancel,
        // and any other value to an error.
        Disposable disposable = RxBus.getDefault().toFlowable(BaseResp.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseResp>(mView) {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (baseResp.errCode == 0) {
                            mView.showPaySuccess();
                        } else if (baseResp.errCode == -2) {
                            mView.showPayCancel();
                        } else {
                            mView.showPayError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Resubscribes after a failure so later payment results still reach the
                        // view; super.onError runs first to report the failure.
                        registerEvent();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void payByALi(final PayTask payTask, final String total_amount, final String body, final String out_trade_no) {
        // handleResult and map sit before rxSchedulerHelper, so signing and the payV2 call, which
        // blocks until the payment screen returns, are upstream of the scheduler transformer.
        Disposable disposable = mDataManager.getAliPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayResult>() {
                    @Override
                    public PayResult apply(PayConfigBean payConfigBean) throws Exception {

                        //获取加签订单
                        String privateKey = payConfigBean.getPrivatekey();
                        String mAppId = "YOUR_ALIPAY_APP_ID";
                        // Builds the signed order string from the app id, amount, body, trade
                        // number and the key supplied by the server.
                        String mOrderParam = ALiPayHelper.getOrderInfo(mAppId, total_amount, body, out_trade_no, privateKey);

                        //获取支付参数
                        Map<String, String> resultMap = payTask.payV2(mOrderParam, true);
                        return new PayResult(resultMap);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayResult>(mView) {
                    @Override
                    public void onNext(PayResult payResult) {
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(resultStatus, "9000")) {
                            mView.showPaySuccess();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            mView.showPayCancel();
                        } else {
                            mView.showPayError();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the default error handling without calling super, so any
                        // failure in fetching the config, signing or paying reaches the view only
                        // as a payment error.
                        mView.showPayError();
                    }

                });
        addSubscribe(disposable);
    }


    @Override
    public void payByWeiXin(final IWXAPI iwxapi, final String amount, final String body, final String outTradeNo) {
        Disposable disposable = mDataManager.getWXPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayReq>() {
                    @Override
                    public PayReq apply(PayConfigBean payConfigBean) throws Exception {
                        // Builds the signed PayReq from the app id, merchant id and key sent by
                        // the server, plus the order values passed in.
                        PayReq request = WXPayHelper.getWXPayReq(payConfigBean.getMobileAppId(), payConfigBean.getMobileMchId(),
                                amount, body, outTradeNo, payConfigBean.getMobilePayKey());
                        // Registering with the fetched app id happens inside map, once per payment
                        // and before onNext calls sendReq.
                        iwxapi.registerApp(payConfigBean.getMobileAppId());
                        return request;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayReq>(mView) {
                    @Override
                    public void onNext(PayReq response) {
                        // Only sends the request; the outcome comes later as a BaseResp through
                        // the subscription set up in registerEvent.
                        iwxapi.sendReq(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure here means sendReq was never reached, so no BaseResp will
                        // follow for this attempt.
                        mView.showPayError();
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void getPayDetail(String courseIds) {
        // courseIds is forwarded as one string together with the stored user id.
        Disposable disposable = mDataManager.getPayDetail(mDataManager.getUserId(), courseIds)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayDetailBean>(mView) {
                    @Override
                    public void onNext(PayDetailBean response) {
                        mView.showContent(response);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void getUserBalance() {
        Disposable disposable = mDataManager.getUserBalance(mDataManager.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {
                    @Override
                    public void onNext(AccountBean response) {
                        mView.showAccount(response);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void createOrder(String courseIds, String orderForm, long addressId, String payType, String couponCode, String cartIds) {
        // Every argument is forwarded unchanged; the resulting PayBean goes to showPayInfo, as in
        // updateOrder.
        Disposable disposable = mDataManager.createOrder(mDataManager.getUserId(), courseIds, orderForm, addressId, payType, couponCode, cartIds)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayBean>(mView) {
                    @Override
                    public void onNext(PayBean bean) {
                        mView.showPayInfo(bean);
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void payByAccount(long orderId, String payType) {
        Disposable disposable = mDataManager.payByAccount(mDataManager.getUserId(), orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String bean) {
                        // Success is judged only by the request completing without error; the
                        // returned string is not inspected.
                        mView.showPaySuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in the SDK paths, every failure is shown as a payment error without
                        // calling super.
                        mView.showPayError();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void updateOrder(long orderId, String payType, long addressId, String couponCode) {
        // Unlike the other requests here, no user id is sent.
        Disposable disposable = mDataManager.updateOrder(orderId, payType, addressId, couponCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayBean>(mView) {
                    @Override
                    public void onNext(PayBean bean) {
                        mView.showPayInfo(bean);
                    }
                });
        addSubscribe(disposable);
    }
}
