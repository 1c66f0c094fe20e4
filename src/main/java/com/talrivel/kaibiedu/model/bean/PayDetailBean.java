/*
 * Bundles the data for one payment: a CourseBean list, the OrderBean trxorder, a CouponBean, a
 * total price, an AccountBean and an AddressBean. Each getter returns the stored reference and
 * each setter replaces it, with no copying or checks.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * @Description: 支付详情实体类
 */
public class PayDetailBean {
    /**
     * courseList and trxorder's orderDetailsCourseList are separate fields, and this class never
     * syncs them.
     */
    private List<CourseBean> courseList;
    private OrderBean trxorder;
    private CouponBean couponCode;
    /**
     * totalPrice is stored directly and is never computed from courseList, couponCode or the
     * order's prices.
     */
    private float  totalPrice;
    private AccountBean userAccount;
    private AddressBean userAddress;

    public AddressBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(AddressBean userAddress) {
        this.userAddress = userAddress;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public AccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(AccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public OrderBean getTrxorder() {
        return trxorder;
    }

    public void setTrxorder(OrderBean trxorder) {
        this.trxorder = trxorder;
    }

    public CouponBean getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(CouponBean couponCode) {
        this.couponCode = couponCode;
    }
}
