package com.talrivel.kaibiedu.model.bean;

/**
 * One cart row: its own id and the course in it.
 */
public class ShoppingCarBean {

    private long id;

    private CourseBean course;

    public long getId() {
        return id;
    }

    public CourseBean getCourse() {
        return course;
    }
}
