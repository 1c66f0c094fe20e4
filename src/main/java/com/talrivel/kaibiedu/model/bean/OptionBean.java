/*
 * Holds five values (the strings optContent, optOrder and optAnswer, and the ints qstType and
 * doNum), each with a getter and setter, and can be passed between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The write and read sides must therefore always
 * change together.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionBean implements Parcelable {
    private String optContent;
    private String optOrder;
    private String optAnswer;
    private int qstType;
    private int doNum;

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }
    public String getOptContent() {
        return optContent;
    }

    public void setOptOrder(String optOrder) {
        this.optOrder = optOrder;
    }
    public String getOptOrder() {
        return optOrder;
    }

    public void setOptAnswer(String optAnswer) {
        this.optAnswer = optAnswer;
    }
    public String getOptAnswer() {
        return optAnswer;
    }

    public void setQstType(int qstType) {
        this.qstType = qstType;
    }
    public int getQstType() {
        return qstType;
    }

    public void setDoNum(int doNum) {
        this.doNum = doNum;
    }
    public int getDoNum() {
        return doNum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, which is the only special
        // content flag Parcelable reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the three strings first, then the two ints.
        // writeString accepts null, so an unset string comes back as null.
        dest.writeString(this.optContent);
        dest.writeString(this.optOrder);
        dest.writeString(this.optAnswer);
        dest.writeInt(this.qstType);
        dest.writeInt(this.doNum);
    }

    /**
     * The no-argument constructor leaves every string null and both ints 0, for callers that fill
     * the object through setters.
     */
    public OptionBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping, adding or removing a field on one
     * side only would misalign every later read.
     */
    protected OptionBean(Parcel in) {
        this.optContent = in.readString();
        this.optOrder = in.readString();
        this.optAnswer = in.readString();
        this.qstType = in.readInt();
        this.doNum = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling. newArray serves typed arrays
     * of OptionBean.
     */
    public static final Parcelable.Creator<OptionBean> CREATOR = new Parcelable.Creator<OptionBean>() {
        @Override
        public OptionBean createFromParcel(Parcel source) {
            return new OptionBean(source);
        }

        @Override
        public OptionBean[] newArray(int size) {
            return new OptionBean[size];
        }
    };
}
