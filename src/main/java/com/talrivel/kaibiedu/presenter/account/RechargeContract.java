/*
 * Pairs the recharge screen's view and presenter: the presenter creates a recharge order and
 * drives an Alipay or WeChat payment. The view shows the order info, then a success, cancel or
 * error outcome.
 */
package com.talrivel.kaibiedu.presenter.account;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.PayBean;

public interface RechargeContract {

    interface View extends BaseView {
        void showPaySuccess();

        void showPayError();

        void showPayCancel();

        void showPayInfo(PayBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void payByALi(PayTask payTask, String total_amount, String body, String out_trade_no);

        void payByWeiXin(IWXAPI wxApi, String total_amount, String body, String out_trade_no);

        void createRechargeOrder(String money, String payType, String orderForm);
    }
}
