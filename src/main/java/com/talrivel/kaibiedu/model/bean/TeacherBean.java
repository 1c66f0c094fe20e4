package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course's teacher list holds wrappers whose teacher field is the teacher itself, of this same
 * type; LiveBean holds the inner form directly.
 */
public class TeacherBean implements Parcelable {

    private TeacherBean teacher;

    private String name;

    /**
     * Relative image path.
     */
    private String picPath;

    /**
     * 0 for a lecturing teacher, anything else for a tutor.
     */
    private int isStar;

    private String education;

    private String career;

    public TeacherBean getTeacher() {
        return teacher;
    }

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getIsStar() {
        return isStar;
    }

    public String getEducation() {
        return education;
    }

    public String getCareer() {
        return career;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TeacherBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor. The nested teacher goes through
        // writeParcelable, which writes a null marker when it is absent.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.name);
        dest.writeString(this.picPath);
        dest.writeInt(this.isStar);
        dest.writeString(this.education);
        dest.writeString(this.career);
    }

    protected TeacherBean(Parcel in) {
        this.teacher = in.readParcelable(TeacherBean.class.getClassLoader());
        this.name = in.readString();
        this.picPath = in.readString();
        this.isStar = in.readInt();
        this.education = in.readString();
        this.career = in.readString();
    }

    public static final Parcelable.Creator<TeacherBean> CREATOR = new Parcelable.Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel source) {
            return new TeacherBean(source);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };
}
