/*
 * Holds one account's figures as plain mutable state: two long ids, four float amounts (balance,
 * forzenAmount, cashAmount, vmAmount), a status string, an int version and the payPassWord and
 * customerkey strings. Each setter stores its argument unchanged and each getter returns it, with
 * no checks. Nothing here keeps the four amounts consistent with one another, so any relation
 * between them is up to the callers that set them. Numeric fields start at 0 and strings at null
 * until set.
 */
package com.talrivel.kaibiedu.model.bean;

/**
 * 账户信息
 */
public class AccountBean {

    /**
     * id and userId are long, so they accept values beyond int range, unlike the int ids used in
     * CouponBean.
     */
    private long id;

    private long userId;

    private float balance;

    private float forzenAmount;

    private float cashAmount;

    private float vmAmount;

    private String accountStatus;

    private int version;

    private String payPassWord;

    private String customerkey;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getBalance() {
        return balance;
    }

    public void setForzenAmount(float forzenAmount) {
        this.forzenAmount = forzenAmount;
    }

    public float getForzenAmount() {
        return forzenAmount;
    }

    public void setCashAmount(float cashAmount) {
        this.cashAmount = cashAmount;
    }

    public float getCashAmount() {
        return cashAmount;
    }

    public void setVmAmount(float vmAmount) {
        this.vmAmount = vmAmount;
    }

    public float getVmAmount() {
        return vmAmount;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }

    public String getPayPassWord() {
        return payPassWord;
    }

    public void setCustomerkey(String customerkey) {
        this.customerkey = customerkey;
    }

    public String getCustomerkey() {
        return customerkey;
    }

}
