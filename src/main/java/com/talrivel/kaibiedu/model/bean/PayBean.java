/*
 * Holds the values of one payment: amounts, order number and ID, request ID, pay type, balance,
 * order status and a price key. Each getter and setter only reads or writes its own field. Nothing
 * ties amount, sumPrice and _sumPrice together or converts between the String and float amounts.
 */
package com.talrivel.kaibiedu.model.bean;

public class PayBean {
    private float amount;
    /**
     * bankAmount and balance are Strings while amount is a float, so callers must convert them
     * before doing arithmetic across these fields.
     */
    private String bankAmount;
    private float sumPrice;
    private String orderNo;
    private String requestId;
    private String payType;
    private String balance;
    /**
     * orderId is a long, like OrderBean.orderId, while orderNo is kept as text.
     */
    private long orderId;
    private String orderStatus;
    /**
     * _sumPrice is a separate float from sumPrice, reached through set_sumPrice and get_sumPrice.
     * Renaming either accessor changes how this field is reached.
     */
    private float _sumPrice;
    private String priceKey;    //键名

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBankAmount(String bankAmount) {
        this.bankAmount = bankAmount;
    }

    public String getBankAmount() {
        return bankAmount;
    }

    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    public long getOrderId() {
        return orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }

    public void set_sumPrice(float _sumPrice) {
        this._sumPrice = _sumPrice;
    }
    public float get_sumPrice() {
        return _sumPrice;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }
    public String getPriceKey() {
        return priceKey;
    }
}
