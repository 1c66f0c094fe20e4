/*
 * Declares the payment screen's contract. The presenter loads checkout details and the account
 * balance, creates or updates an order, and pays through PayTask, IWXAPI or the account. The view
 * receives data callbacks plus one of three outcomes: success, error or cancel. The SDK handles
 * are passed in by the view on each pay call instead of being held by the presenter.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayDetailBean;

public interface PayContract {
    interface View extends BaseView {

        /**
         * 显示余额
         *
         * @param accountBean 余额
         */
        void showAccount(AccountBean accountBean);

        /**
         * 显示订单详情
         *
         * @param response 数据
         */
        void showContent(PayDetailBean response);

        /**
         * 订单参数
         *
         * @param payBean 参数
         */
        void showPayInfo(PayBean payBean);

        /**
         * 支付成功
         */
        void showPaySuccess();

        /**
         * 支付失败
         */
        void showPayError();

        /**
         * 支付取消
         */
        void showPayCancel();

    }

    /**
     * createOrder and updateOrder both answer through showPayInfo with a PayBean, while the three
     * pay methods answer only through the outcome callbacks.
     */
    interface Presenter extends BasePresenter<View> {

        //支付宝支付
        void payByALi(PayTask aliPay, String amount, String body, String outTradeNo);

        //微信支付
        void payByWeiXin(IWXAPI iwxapi, String amount, String body, String outTradeNo);

        //获取订单详情
        void getPayDetail(String courseIds);

        //获取账户余额
        void getUserBalance();

        //创建订单
        void createOrder(String courseIds, String orderForm, long addressId, String payType, String couponCode, String cartIds);

        //账户支付
        void payByAccount(long orderId, String payType);

        //更新订单(优惠券)
        void updateOrder(long orderId, String payType, long addressId, String couponCode);
    }
}
