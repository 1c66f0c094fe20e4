package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject (grade level one or subject level two). Extends BaseListBean<SubjectBean> because
 * the subject list routes are read as a bare SubjectBean; as with GradeBean, only the fields
 * declared here are parcelled.
 */
public class SubjectBean extends BaseListBean<SubjectBean> implements Parcelable {

    private long subjectId;

    private String subjectName;

    public long getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SubjectBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.subjectId);
        dest.writeString(this.subjectName);
    }

    protected SubjectBean(Parcel in) {
        this.subjectId = in.readLong();
        this.subjectName = in.readString();
    }

    public static final Parcelable.Creator<SubjectBean> CREATOR = new Parcelable.Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel source) {
            return new SubjectBean(source);
        }

        @Override
        public SubjectBean[] newArray(int size) {
            return new SubjectBean[size];
        }
    };
}
