/*
 * Holds a grade with its id, name, timestamps, status and list of SubjectBean, and makes it
 * Parcelable so it can travel between Android components. The class extends BaseListBean with
 * itself as the type argument. writeToParcel and the protected Parcel constructor handle the
 * fields in the same order, ending with the subject list, and CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GradeBean extends BaseListBean<GradeBean> implements Parcelable {
    private long id;

    private String name;

    private String addTime;

    private String updateTime;

    private int status;

    private List<SubjectBean> subjectList;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSubjectList(List<SubjectBean> subjectList) {
        this.subjectList = subjectList;
    }

    public List<SubjectBean> getSubjectList() {
        return subjectList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-argument constructor for building a grade through setters; id and status start at 0, the
     * rest at null.
     */
    public GradeBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.addTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.status);
        // writeTypedList writes the list size and then each SubjectBean through its own
        // writeToParcel, or a null marker when the list is null.
        dest.writeTypedList(this.subjectList);
    }

    protected GradeBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.addTime = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        // createTypedArrayList rebuilds each element through SubjectBean.CREATOR into a new
        // ArrayList, and returns null when a null list was written, so a round trip keeps null
        // distinct from empty.
        this.subjectList = in.createTypedArrayList(SubjectBean.CREATOR);
    }

    public static final Parcelable.Creator<GradeBean> CREATOR = new Parcelable.Creator<GradeBean>() {
        @Override
        public GradeBean createFromParcel(Parcel source) {
            return new GradeBean(source);
        }

        @Override
        public GradeBean[] newArray(int size) {
            return new GradeBean[size];
        }
    };
}
