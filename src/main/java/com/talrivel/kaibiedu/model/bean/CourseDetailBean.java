/*
 * Groups a CourseBean, a UserBean and the ccUserId string; each getter returns the reference its
 * setter last stored, without copying, or null before any set.
 */
package com.talrivel.kaibiedu.model.bean;

public class CourseDetailBean {
    private CourseBean course;

    private String ccUserId;

    private UserBean user;

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public String getCcUserId() {
        return ccUserId;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
