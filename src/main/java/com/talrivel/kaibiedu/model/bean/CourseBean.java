/*
 * Models a course as the parser fills it, including nested lists of teachers, video sections, live
 * sessions and package members. It also has a course field of its own type for wrapper rows. Only
 * name and sellType have setters, so client code can build a bean that carries just those two
 * values.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * A course of any sellType (see CourseType). Detail routes also nest the course under course, and
 * cart, order and package rows wrap one there, so getCourse() is read on those wrappers.
 */
public class CourseBean {

    private long id;

    private String name;

    private String title;

    private String logo;

    private String sellType;

    /**
     * Whether the requesting user owns the course.
     */
    private boolean isok;

    /**
     * Float price, so values such as 0.1 are not held exactly, which matters if prices are summed.
     */
    private float currentprice;

    private int applyPeopleNumber;

    private String applyExplain;

    private String applySatus;

    /**
     * Course introduction as HTML.
     */
    private String context;

    private boolean shoppingCartStatus;

    private TypeBean label;

    /**
     * Null unless the JSON nests a course under this object; because it has the same type, nesting
     * can go more than one level deep.
     */
    private CourseBean course;

    private List<TeacherBean> courseTeacherList;

    private List<VideoSectionBean> courseKpointList;

    private List<LiveBean> courseLiveList;

    /**
     * Members of a package course, each itself a CourseBean.
     */
    private List<CourseBean> coursePackageList;

    /**
     * Empty constructor for deserializers and for beans built on the client; every field starts at
     * its default of 0, false or null.
     */
    public CourseBean() {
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

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getSellType() {
        return sellType;
    }

    public boolean isOk() {
        return isok;
    }

    public float getCurrentprice() {
        return currentprice;
    }

    public int getApplyPeopleNumber() {
        return applyPeopleNumber;
    }

    public String getApplyExplain() {
        return applyExplain;
    }

    public String getApplySatus() {
        return applySatus;
    }

    public String getContext() {
        return context;
    }

    public boolean isShoppingCartStatus() {
        return shoppingCartStatus;
    }

    public TypeBean getLabel() {
        return label;
    }

    public CourseBean getCourse() {
        return course;
    }

    /**
     * The list getters return the field itself, not a copy, and return null until something
     * assigns the list.
     */
    public List<TeacherBean> getCourseTeacherList() {
        return courseTeacherList;
    }

    public List<VideoSectionBean> getCourseKpointList() {
        return courseKpointList;
    }

    public List<LiveBean> getCourseLiveList() {
        return courseLiveList;
    }

    public List<CourseBean> getCoursePackageList() {
        return coursePackageList;
    }
}
