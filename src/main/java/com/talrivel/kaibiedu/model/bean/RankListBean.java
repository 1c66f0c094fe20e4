/*
 * Pairs a list of GoldBean entries with one separate GoldBean for the current user. Both are
 * stored as plain fields behind getters and setters, and nothing links the single entry to the
 * list.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

public class RankListBean {
    private List<GoldBean> userIntegralCourseList;

    private GoldBean currentUserIntegralCourse;

    public List<GoldBean> getUserIntegralCourseList() {
        return userIntegralCourseList;
    }

    public void setUserIntegralCourseList(List<GoldBean> userIntegralCourseList) {
        this.userIntegralCourseList = userIntegralCourseList;
    }

    public GoldBean getCurrentUserIntegralCourse() {
        return currentUserIntegralCourse;
    }

    public void setCurrentUserIntegralCourse(GoldBean currentUserIntegralCourse) {
        this.currentUserIntegralCourse = currentUserIntegralCourse;
    }
}
