/*
 * Carries one live session's data (name, URL, token, times, type and status codes, teacher and
 * course ids, a nested TeacherBean and a nested LiveBean for playback) and makes it Parcelable for
 * passing between Android components. Setters and getters hold the values unchanged. writeToParcel
 * lays out the twenty-four fields in one fixed order, and the protected Parcel constructor, called
 * through CREATOR, reads them back in that same order. Both nested objects go through
 * writeParcelable and readParcelable, so each is rebuilt by its own class's CREATOR.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBean implements Parcelable {

    private int liveId;

    private String liveName;

    private String liveUrl;

    private String token;

    private String startTime;

    private String endTime;

    /**
     * minute and second are separate ints with no range check; nothing here carries second over
     * into minute, so a stored 90 seconds stays 90.
     */
    private int minute;

    private int second;

    private int teacherId;

    /**
     * courseId, parentId and paperId are long while liveId and teacherId are int, and
     * writeToParcel keeps each width, so changing a field's type means changing both its write
     * call and its read call.
     */
    private long courseId;

    private long parentId;

    private int liveType;

    private int isLookBack;

    private int livePlayStatu;

    private String liveCode;

    private TeacherBean teacher;

    private String describe;

    private String statusName;

    private long paperId;
    /**
     * playBackMap has the same type as its owner, so one LiveBean can nest another to any depth,
     * and each level is written and read recursively. The chain must end in null: a bean that
     * reaches itself through playBackMap would make writeToParcel recurse until the stack
     * overflows.
     */
    private LiveBean playBackMap;
    private String serial;
    private String type;
    private String recordpath;
    private String sign;


    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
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

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setIsLookBack(int isLookBack) {
        this.isLookBack = isLookBack;
    }

    public int getIsLookBack() {
        return isLookBack;
    }

    public void setLivePlayStatu(int livePlayStatu) {
        this.livePlayStatu = livePlayStatu;
    }

    public int getLivePlayStatu() {
        return livePlayStatu;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public LiveBean getPlayBackMap() {
        return playBackMap;
    }

    public void setPlayBackMap(LiveBean playBackMap) {
        this.playBackMap = playBackMap;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecordpath() {
        return recordpath;
    }

    public void setRecordpath(String recordpath) {
        this.recordpath = recordpath;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    /**
     * Returns 0 because this class itself writes no file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-argument constructor for building a bean through setters; ints and longs start at 0,
     * references at null.
     */
    public LiveBean() {
    }

    /**
     * A Parcel is read back by position only, so the write and read sequences must match one to
     * one. For example, courseId, parentId and paperId use writeLong here; reading any of them
     * with readInt would misalign every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveId);
        dest.writeString(this.liveName);
        dest.writeString(this.liveUrl);
        dest.writeString(this.token);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.minute);
        dest.writeInt(this.second);
        dest.writeInt(this.teacherId);
        dest.writeLong(this.courseId);
        dest.writeLong(this.parentId);
        dest.writeInt(this.liveType);
        dest.writeInt(this.isLookBack);
        dest.writeInt(this.livePlayStatu);
        dest.writeString(this.liveCode);
        // writeParcelable records the object's class name before its contents, or a null marker,
        // so teacher and playBackMap may each be null.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.describe);
        dest.writeString(this.statusName);
        dest.writeLong(this.paperId);
        dest.writeParcelable(this.playBackMap, flags);
        dest.writeString(serial);
        dest.writeString(type);
        dest.writeString(recordpath);
        dest.writeString(sign);
    }

    /**
     * Mirror of writeToParcel: each type and position must match one to one, including the two
     * readParcelable calls, which sit at the same places as their writeParcelable counterparts.
     */
    protected LiveBean(Parcel in) {
        this.liveId = in.readInt();
        this.liveName = in.readString();
        this.liveUrl = in.readString();
        this.token = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.minute = in.readInt();
        this.second = in.readInt();
        this.teacherId = in.readInt();
        this.courseId = in.readLong();
        this.parentId = in.readLong();
        this.liveType = in.readInt();
        this.isLookBack = in.readInt();
        this.livePlayStatu = in.readInt();
        this.liveCode = in.readString();
        // The class loader lets readParcelable resolve the class name written earlier; it returns
        // null when a null teacher was written.
        this.teacher = in.readParcelable(TeacherBean.class.getClassLoader());
        this.describe = in.readString();
        this.statusName = in.readString();
        this.paperId = in.readLong();
        // Recursive step: reading a non-null playBackMap runs this same constructor again for the
        // nested bean, by way of CREATOR.
        this.playBackMap = in.readParcelable(LiveBean.class.getClassLoader());
        this.serial = in.readString();
        this.type = in.readString();
        this.recordpath = in.readString();
        this.sign = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR, both when a LiveBean is read directly
     * and for the nested playBackMap read above.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LiveBean[size];
        }
    };
}
