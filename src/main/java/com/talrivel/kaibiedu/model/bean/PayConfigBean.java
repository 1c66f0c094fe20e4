/*
 * Holds payment settings as nine Strings, each with a getter and setter: sellerEmail, alipaykey,
 * alipaypartnerID, status, publickey, privatekey, mobilePayKey, mobileAppId and mobileMchId. The
 * class applies no parsing, encoding or validation to any of them.
 */
package com.talrivel.kaibiedu.model.bean;

public class PayConfigBean {
    /**
     * Every field starts null and stays null until its setter runs. No method checks that a needed
     * field is present.
     */
    private String sellerEmail;
    private String alipaykey;
    private String alipaypartnerID;
    /**
     * status is a String here, unlike the int status in PaperDetailBean, so comparisons need
     * equals rather than ==.
     */
    private String status;
    private String publickey;
    /**
     * publickey and privatekey are stored as given, with no format check or transformation.
     */
    private String privatekey;
    private String mobilePayKey;
    private String mobileAppId;
    private String mobileMchId;

    public void setSellerEmail(String sellerEmail) {
        this.sellerEmail = sellerEmail;
    }
    public String getSellerEmail() {
        return sellerEmail;
    }

    public void setAlipaykey(String alipaykey) {
        this.alipaykey = alipaykey;
    }
    public String getAlipaykey() {
        return alipaykey;
    }

    public void setAlipaypartnerID(String alipaypartnerID) {
        this.alipaypartnerID = alipaypartnerID;
    }
    public String getAlipaypartnerID() {
        return alipaypartnerID;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }
    public String getPublickey() {
        return publickey;
    }

    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }
    public String getPrivatekey() {
        return privatekey;
    }

    public void setMobilePayKey(String mobilePayKey) {
        this.mobilePayKey = mobilePayKey;
    }
    public String getMobilePayKey() {
        return mobilePayKey;
    }

    public void setMobileAppId(String mobileAppId) {
        this.mobileAppId = mobileAppId;
    }
    public String getMobileAppId() {
        return mobileAppId;
    }

    public void setMobileMchId(String mobileMchId) {
        this.mobileMchId = mobileMchId;
    }
    public String getMobileMchId() {
        return mobileMchId;
    }
}
