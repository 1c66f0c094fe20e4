/*
 * Carries one order's identifiers, four price figures, time strings, state fields and its list of
 * CourseBean entries. There is a plain getter and setter for each field and no other behaviour.
 * Nothing links the values: realPrice is never computed from sumPrice, yhPrice or freightPrice,
 * and setting one field never touches another. PayDetailBean embeds an instance of this class as
 * trxorder.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

public class OrderBean {
    /**
     * orderId and userId are long, while couponcodeId and addressId are int. Only the first two
     * can hold IDs above 2147483647.
     */
    private long orderId;
    private String orderNo;
    private long userId;
    /**
     * The four prices are independent floats. No method keeps them consistent, so any total must
     * be checked by whoever sets them.
     */
    private float sumPrice;
    private float yhPrice;
    private float realPrice;
    private float freightPrice;
    /**
     * createTime and payTime keep whatever text was set, without parsing, so checking the format
     * is up to callers.
     */
    private String createTime;
    private String payType;
    private String orderState;
    private String orderForm;
    private int couponcodeId;
    private String orderType;
    /**
     * sellTypeList is held as one String, not as a List, so any splitting into items happens
     * outside this class.
     */
    private String sellTypeList;
    private int toPay;
    private int deliveryStatus;
    private int addressId;
    /**
     * This is the only field that references other beans. No constructor initializes it, so it
     * stays null until it is set.
     */
    private List<CourseBean> orderDetailsCourseList;
    private String payTime;

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public void setYhPrice(float yhPrice) {
        this.yhPrice = yhPrice;
    }

    public float getYhPrice() {
        return yhPrice;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public void setFreightPrice(float freightPrice) {
        this.freightPrice = freightPrice;
    }

    public float getFreightPrice() {
        return freightPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderForm(String orderForm) {
        this.orderForm = orderForm;
    }

    public String getOrderForm() {
        return orderForm;
    }

    public void setCouponcodeId(int couponcodeId) {
        this.couponcodeId = couponcodeId;
    }

    public int getCouponcodeId() {
        return couponcodeId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setSellTypeList(String sellTypeList) {
        this.sellTypeList = sellTypeList;
    }

    public String getSellTypeList() {
        return sellTypeList;
    }

    public void setToPay(int toPay) {
        this.toPay = toPay;
    }

    public int getToPay() {
        return toPay;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    /**
     * Returns the stored list itself, so edits made through the result are seen by this order.
     */
    public List<CourseBean> getOrderDetailsCourseList() {
        return orderDetailsCourseList;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits by the caller show
     * through here.
     */
    public void setOrderDetailsCourseList(List<CourseBean> orderDetailsCourseList) {
        this.orderDetailsCourseList = orderDetailsCourseList;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
