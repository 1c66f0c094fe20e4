/*
 * Serves both as a catalogue gift and as one of the user's exchange records, so some fields stay
 * empty depending on which list produced the bean. Whether a gift is a course depends on courseId
 * alone, with courseName and courseLogo describing that course. writeToParcel and the Parcel
 * constructor mirror each other field by field so the whole bean survives being passed between
 * screens, and CREATOR lets Android rebuild it.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼品, or one exchange record of a gift. A courseId of 0 means a physical gift; otherwise the
 * gift is that course. Parcelable, because the gift detail screen receives the whole bean.
 */
public class GiftBean implements Parcelable {

    private long id;
    private String name;
    private String logo;
    private int score;
    /**
     * Stored as a long and parcelled with writeLong and readLong; using writeInt on only one side
     * would misalign every later field.
     */
    private long courseId;
    private String courseName;
    private String courseLogo;
    /**
     * The fields below are filled on exchange records only.
     */
    private String exchangeGiftTime;
    /**
     * 1 once the gift has been shipped.
     */
    private int deliveryStatus;
    private String courierName;
    private String courierNumber;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getScore() {
        return score;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public String getExchangeGiftTime() {
        return exchangeGiftTime;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-arg constructor for deserializers. A fresh bean has courseId 0 and deliveryStatus 0, so
     * it reads as a physical gift that has not been shipped.
     */
    public GiftBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeInt(this.score);
        dest.writeLong(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseLogo);
        dest.writeString(this.exchangeGiftTime);
        dest.writeInt(this.deliveryStatus);
        dest.writeString(this.courierName);
        dest.writeString(this.courierNumber);
    }

    /**
     * Reads back in writeToParcel's order. The Parcel holds values without names, so both methods
     * must change together.
     */
    protected GiftBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.logo = in.readString();
        this.score = in.readInt();
        this.courseId = in.readLong();
        this.courseName = in.readString();
        this.courseLogo = in.readString();
        this.exchangeGiftTime = in.readString();
        this.deliveryStatus = in.readInt();
        this.courierName = in.readString();
        this.courierNumber = in.readString();
    }

    /**
     * Android looks this field up under this exact name; without it an extra of this type cannot
     * be unparceled.
     */
    public static final Parcelable.Creator<GiftBean> CREATOR = new Parcelable.Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
