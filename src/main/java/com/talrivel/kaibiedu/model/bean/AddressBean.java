/*
 * Holds one delivery address: the receiver, phone, street text, the area ids with their display
 * names for province, city and town, and a default flag. It has no setters. Its only round trip is
 * through a Parcel: writeToParcel flattens the fields, the Parcel constructor restores them, and
 * CREATOR is the hook Android uses to rebuild the bean on the receiving screen.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址. Parcelable, because the address list hands it to the edit and payment screens.
 */
public class AddressBean implements Parcelable {

    private long id;
    private String receiver;
    private String mobile;
    private String address;
    /**
     * Numeric area ids; the matching provinceStr, cityStr and townStr fields hold the names to
     * show.
     */
    private int provinceId;
    private int cityId;
    private int townId;
    private String provinceStr;
    private String cityStr;
    private String townStr;
    /**
     * 1 marks the default address.
     */
    private int isFirst;

    public long getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getTownId() {
        return townId;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getTownStr() {
        return townStr;
    }

    public int getIsFirst() {
        return isFirst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor so a deserializer or caller can create an empty bean; all fields start at
     * 0 or null.
     */
    public AddressBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.receiver);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.townId);
        dest.writeString(this.provinceStr);
        dest.writeString(this.cityStr);
        dest.writeString(this.townStr);
        dest.writeInt(this.isFirst);
    }

    /**
     * Must read in exactly the order writeToParcel writes. A Parcel carries no field names, so a
     * field added to only one side shifts every later read.
     */
    protected AddressBean(Parcel in) {
        this.id = in.readLong();
        this.receiver = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.townId = in.readInt();
        this.provinceStr = in.readString();
        this.cityStr = in.readString();
        this.townStr = in.readString();
        this.isFirst = in.readInt();
    }

    /**
     * Android looks up this static field by name when unparceling; newArray lets typed arrays of
     * addresses be rebuilt as well.
     */
    public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
