/*
 * Carries the four strings a share needs. Unlike the other Parcelable beans it has setters, so a
 * screen can fill it field by field before parcelling it. writeToParcel writes the four strings in
 * a fixed order and the Parcel constructor reads them back the same way. Null strings survive the
 * trip because Parcel.writeString accepts null.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share sends: title, a line of text, an image and the link. Parcelable, because it goes
 * into the share dialog's arguments.
 */
public class ShareBean implements Parcelable {

    private String title;
    private String info;
    private String shareImageUrl;
    private String shareUrl;

    /**
     * Needed beside the protected Parcel constructor; without it no other way to create a bean
     * would exist.
     */
    public ShareBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.info);
        dest.writeString(this.shareImageUrl);
        dest.writeString(this.shareUrl);
    }

    protected ShareBean(Parcel in) {
        this.title = in.readString();
        this.info = in.readString();
        this.shareImageUrl = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the bean from the dialog's arguments.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };
}
