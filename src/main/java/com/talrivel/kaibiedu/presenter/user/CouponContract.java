/*
 * Defines the coupon screen contract: the presenter claims a coupon by code or pages through
 * coupons of a given type, and the view shows each page with a last-page flag or a claim result.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CouponBean;

import java.util.List;

public interface CouponContract {
    interface View extends BaseView {
        void showContent(List<CouponBean> list, boolean isLastPage);
        void showResult(String result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoupon(String code);
        void getCouponList(int type);
        void getMoreCouponList(int type);
    }
}
