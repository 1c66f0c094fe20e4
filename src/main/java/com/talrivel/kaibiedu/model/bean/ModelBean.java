package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * A home page plate: a titled group of courses.
 */
public class ModelBean {

    private String name;

    private List<CourseSectionBean> plateCourseList;

    public String getName() {
        return name;
    }

    public List<CourseSectionBean> getPlateCourseList() {
        return plateCourseList;
    }
}
