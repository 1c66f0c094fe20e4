/*
 * Runs recharge payments for the recharge view. createRechargeOrder asks the server for an order,
 * and payByALi or payByWeiXin fetch the payment config before starting the matching SDK payment.
 * The Alipay result comes back in the same stream, while the WeChat path only sends a request.
 * Outcomes after that can reach the view only through the BaseResp subscription that attachView
 * sets up on RxBus. Every subscription goes through addSubscribe, and both pay methods override
 * onError so that a failure shows a payment error.
 */
package com.talrivel.kaibiedu.presenter.account;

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
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayConfigBean;
import com.talrivel.kaibiedu.util.RxUtil;
import com.talrivel.kaibiedu.util.alipay.ALiPayHelper;
import com.talrivel.kaibiedu.util.alipay.PayResult;
import com.talrivel.kaibiedu.wxapi.WXPayHelper;

import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RechargePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(RechargeContract.View view) {
        // registerEvent must come after super.attachView because the subscriber it creates is
        // built with mView.
        super.attachView(view);
        registerEvent();
    }

    /**
     * Listens on RxBus for BaseResp events and maps each one to a view outcome. payByWeiXin only
     * sends its request, so this handler is where such a response is turned into success, cancel
     * or error.
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(BaseResp.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseResp>(mView) {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        // errCode 0 shows success and -2 shows cancel; any other code, for example
                        // -1, shows an error.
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
                        // An error ends the RxBus stream, so registerEvent subscribes again;
                        // without this, later responses would reach no view callback.
                        super.onError(t);
                        registerEvent();
                    }
                })
        );
    }

    /**
     * 支付宝支付
     *
     * @param payTask
     * @param total_amount
     * @param body
     * @param out_trade_no
     */
    @Override
    public void payByALi(PayTask payTask, String total_amount, String body, String out_trade_no) {
        // The Alipay config is fetched first because the order info is built with the key from
        // that config.
        addSubscribe(mDataManager.getAliPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayResult>() {
                    @Override
                    public PayResult apply(PayConfigBean bean) throws Exception {
                        String orderInfo = ALiPayHelper.getOrderInfo("YOUR_ALIPAY_APP_ID", total_amount, body, out_trade_no, bean.getPrivatekey());
                        // PayResult wraps the map returned by payV2 so that onNext can read the
                        // result status.
                        Map<String, String> map = payTask.payV2(orderInfo, true);
                        return new PayResult(map);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayResult>(mView) {
                    @Override
                    public void onNext(PayResult result) {
                        Logger.i(result.toString());
                        String resultStatus = result.getResultStatus();
                        // Status "9000" shows success and "6001" shows cancel; any other status
                        // shows an error. TextUtils.equals lets a null status fall to the error
                        // branch instead of throwing.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            mView.showPaySuccess();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            mView.showPayCancel();
                        } else {
                            mView.showPayError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so the view only sees a payment error.
                        // This covers a failed config fetch as well as an exception thrown by
                        // getOrderInfo or payV2 inside map.
                        mView.showPayError();
                    }
                })
        );
    }

    /**
     * 微信支付
     * @param wxApi
     * @param total_amount
     * @param body
     * @param out_trade_no
     */
    @Override
    public void payByWeiXin(IWXAPI wxApi, String total_amount, String body, String out_trade_no) {
        addSubscribe(mDataManager.getWXPayInfo()
                .compose(RxUtil.handleResult())
                .map(new Function<PayConfigBean, PayReq>() {
                    @Override
                    public PayReq apply(PayConfigBean bean) throws Exception {
                        // The request is built from the app id, merchant id and pay key of the
                        // fetched config. The API is registered with that same app id before the
                        // request is handed on for sending.
                        PayReq req = WXPayHelper.getWXPayReq(bean.getMobileAppId(), bean.getMobileMchId(), total_amount, body, out_trade_no, bean.getMobilePayKey());
                        wxApi.registerApp(bean.getMobileAppId());
                        return req;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayReq>(mView) {
                    @Override
                    public void onNext(PayReq req) {
                        // Only sends the request and shows no outcome here; the only outcome
                        // callbacks left are those in registerEvent's BaseResp handler.
                        wxApi.sendReq(req);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showPayError();
                    }
                })
        );
    }

    /**
     * 获取充值订单
     *
     * @param money
     * @param payType
     * @param orderForm
     */
    @Override
    public void createRechargeOrder(String money, String payType, String orderForm) {
        // Uses the stored user id. Unlike the two pay methods, errors go to CommonSubscriber's
        // default handling, and the resulting PayBean is passed to showPayInfo.
        addSubscribe(mDataManager.createRechargeOrder(mDataManager.getUserId(), money, payType, orderForm)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PayBean>(mView) {
                    @Override
                    public void onNext(PayBean bean) {
                        mView.showPayInfo(bean);
                    }
                })
        );
    }
}
