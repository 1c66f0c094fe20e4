/*
 * Carries one coupon record and lets Android pass it between components as a Parcelable. Setters
 * and getters store and return the fourteen fields unchanged. writeToParcel flattens the fields
 * into a Parcel in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. The two must be edited together
 * whenever a field is added, removed or reordered.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠卷
 */

public class CouponBean implements Parcelable {

    private int id;
    private int couponId;
    private int status;
    private String requestId;
    private int trxorderId;
    private int userId;
    private String couponCode;
    private String createTime;
    private String remindStatus;
    private float amount;
    private String info;
    private String startTime;
    private String endTime;
    private int range;


    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setTrxorderId(int trxorderId) {
        this.trxorderId = trxorderId;
    }

    public int getTrxorderId() {
        return trxorderId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getRange() {
        return range;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only kind of special content this
     * method reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public no-argument constructor for building a coupon through setters outside the Parcel
     * path; ints and amount start at 0, strings at null.
     */
    public CouponBean() {
    }

    /**
     * A Parcel carries no field names, so the reader matches values only by position and type. For
     * example, swapping the writeInt calls for couponId and status here without swapping their
     * reads would silently give each field the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.couponId);
        dest.writeInt(this.status);
        dest.writeString(this.requestId);
        dest.writeInt(this.trxorderId);
        dest.writeInt(this.userId);
        dest.writeString(this.couponCode);
        dest.writeString(this.createTime);
        dest.writeString(this.remindStatus);
        dest.writeFloat(this.amount);
        dest.writeString(this.info);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.range);
    }

    /**
     * Reads each value with the same type and in the same sequence as writeToParcel; reading a
     * String where an int was written would misalign every field after it. A null string written
     * with writeString comes back as null.
     */
    protected CouponBean(Parcel in) {
        this.id = in.readInt();
        this.couponId = in.readInt();
        this.status = in.readInt();
        this.requestId = in.readString();
        this.trxorderId = in.readInt();
        this.userId = in.readInt();
        this.couponCode = in.readString();
        this.createTime = in.readString();
        this.remindStatus = in.readString();
        this.amount = in.readFloat();
        this.info = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.range = in.readInt();
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild CouponBean objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
