/*
 * Declares the order-list screen's contract: the presenter fetches order pages, a single order's
 * detail, and cancel or delete results, and the view receives them through these callbacks. Each
 * list callback carries a flag telling the view whether the last page has been reached, so it can
 * stop asking for more.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.OrderBean;

import java.util.List;

/**
 * 订单列表
 */

public interface OrderContract {
    interface View extends BaseView {

        /**
         * 订单列表
         *
         * @param dataBean 数据
         * @param isBottom 是否是最底部
         */
        void showContent(List<OrderBean> dataBean, boolean isBottom);

        /**
         * 订单详情
         *
         * @param response 数据
         */
        void showOrderDetail(OrderBean response);

        /**
         * 结果
         */
        void showResult();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * status is passed through as the filter for every list request; getMoreOrderList and
         * getCurrentList depend on page state left by an earlier getOrderList call.
         */
        void getOrderList(int status);

        //加载更多订单
        void getMoreOrderList(int status);

        //获取更新后的列表
        void getCurrentList(int status);

        //获取订单详情
        void getOrderDetail(long orderId);

        //取消订单
        void cancelOrder(long orderId);

        //删除订单
        void deleteOrder(long orderId);
    }
}
