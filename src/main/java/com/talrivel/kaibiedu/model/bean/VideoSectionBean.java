/*
 * Stores one entry of a course catalogue, which the class note calls a lesson. The entry holds
 * ids, a name, a parent id, counters, a duration split into minutes and seconds, and text fields,
 * and it moves between Android components as a Parcelable. writeToParcel writes all twenty fields
 * in declaration order, and the protected Parcel constructor reads them back in that same order.
 * CREATOR sends unparcelling to that constructor. No setter validates its argument, and no method
 * combines the minute and second fields.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description : 课程目录-课节
 */

public class VideoSectionBean implements Parcelable{
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Stored as given; nothing in this class looks up or checks the entry that parentId refers to.
     */
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public int getPlaycount() {
        return playcount;
    }

    /**
     * isfree and touristIsFree are plain ints with no range check, so any value a caller sets is
     * parcelled unchanged.
     */
    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    /**
     * Minutes and seconds are kept as separate ints. A total in seconds would be courseMinutes *
     * 60 + courseSeconds, so 12 and 30 give 750, but this class never computes or normalises it. A
     * seconds value of 75 is kept as 75.
     */
    public void setCourseMinutes(int courseMinutes) {
        this.courseMinutes = courseMinutes;
    }

    public int getCourseMinutes() {
        return courseMinutes;
    }

    public void setCourseSeconds(int courseSeconds) {
        this.courseSeconds = courseSeconds;
    }

    public int getCourseSeconds() {
        return courseSeconds;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setCourseware(String courseware) {
        this.courseware = courseware;
    }

    public String getCourseware() {
        return courseware;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setExamLink(String examLink) {
        this.examLink = examLink;
    }

    public String getExamLink() {
        return examLink;
    }

    public void setTouristIsFree(int touristIsFree) {
        this.touristIsFree = touristIsFree;
    }

    public int getTouristIsFree() {
        return touristIsFree;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return teacherName;
    }


    /**
     * These declarations follow the parcel's write order. A new field therefore needs a write at
     * the matching point of writeToParcel and a read at the same point of the Parcel constructor.
     */
    private long id;
    private long courseId;
    private String name;
    private long parentId;
    private int type;
    private int status;
    private int sort;
    private int playcount;
    private int isfree;
    private String videotype;
    private int teacherId;
    private int courseMinutes;
    private int courseSeconds;
    private String fileType;
    private String courseware;
    private String content;
    private int pageCount;
    private String examLink;
    private int touristIsFree;
    private String teacherName;

    /**
     * Leaves numeric fields at zero and String fields null until setters run.
     */
    public VideoSectionBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes longs, ints and Strings in declaration order. The reader has no field names to go
        // by, so writing courseMinutes after courseSeconds, for example, would swap the two values
        // on the receiving side without any error. writeString accepts null, so unset String
        // fields pass through as null.
        dest.writeLong(this.id);
        dest.writeLong(this.courseId);
        dest.writeString(this.name);
        dest.writeLong(this.parentId);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.sort);
        dest.writeInt(this.playcount);
        dest.writeInt(this.isfree);
        dest.writeString(this.videotype);
        dest.writeInt(this.teacherId);
        dest.writeInt(this.courseMinutes);
        dest.writeInt(this.courseSeconds);
        dest.writeString(this.fileType);
        dest.writeString(this.courseware);
        dest.writeString(this.content);
        dest.writeInt(this.pageCount);
        dest.writeString(this.examLink);
        dest.writeInt(this.touristIsFree);
        dest.writeString(this.teacherName);
    }

    protected VideoSectionBean(Parcel in) {
        // Each read must use the same type as the write at the same position; reading id with
        // readInt instead of readLong would misalign every later field. The reads mirror
        // writeToParcel one for one, from id through teacherName.
        this.id = in.readLong();
        this.courseId = in.readLong();
        this.name = in.readString();
        this.parentId = in.readLong();
        this.type = in.readInt();
        this.status = in.readInt();
        this.sort = in.readInt();
        this.playcount = in.readInt();
        this.isfree = in.readInt();
        this.videotype = in.readString();
        this.teacherId = in.readInt();
        this.courseMinutes = in.readInt();
        this.courseSeconds = in.readInt();
        this.fileType = in.readString();
        this.courseware = in.readString();
        this.content = in.readString();
        this.pageCount = in.readInt();
        this.examLink = in.readString();
        this.touristIsFree = in.readInt();
        this.teacherName = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator because the class implements Parcelable, so it needs
     * no separate import. createFromParcel passes straight to the Parcel constructor.
     */
    public static final Creator<VideoSectionBean> CREATOR = new Creator<VideoSectionBean>() {
        @Override
        public VideoSectionBean createFromParcel(Parcel source) {
            return new VideoSectionBean(source);
        }

        @Override
        public VideoSectionBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, ready to be filled.
            return new VideoSectionBean[size];
        }
    };
}
