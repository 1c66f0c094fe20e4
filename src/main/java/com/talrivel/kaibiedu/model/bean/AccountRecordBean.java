package com.talrivel.kaibiedu.model.bean;

/**
 * 余额记录. actHistoryType CASHLOAD, VMLOAD and ADMINLOAD are income, SALES and ADMINREFUND are
 * spending; trxAmount is the positive amount.
 */
public class AccountRecordBean {

    private String actHistoryType;

    private String createTime;

    private float trxAmount;

    public String getActHistoryType() {
        return actHistoryType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getTrxAmount() {
        return trxAmount;
    }
}
