/*
 * Links a plate to a course: plateId and courseId hold the two ids, and course can hold the full
 * CourseBean. Setters and getters store and return values unchanged, and addTime and updateTime
 * stay strings in whatever format they arrive.
 */
package com.talrivel.kaibiedu.model.bean;

public class CourseSectionBean {

    private int id;

    private int plateId;

    private int courseId;

    private String addTime;

    private String updateTime;

    private int status;

    /**
     * course and courseId are set by separate setters, so nothing here keeps them in step.
     */
    private CourseBean course;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public int getPlateId() {
        return plateId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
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

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public CourseBean getCourse() {
        return course;
    }

}
