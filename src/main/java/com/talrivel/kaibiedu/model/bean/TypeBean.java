package com.talrivel.kaibiedu.model.bean;

/**
 * A course label, as listed by the label route and nested in CourseBean.label.
 */
public class TypeBean extends BaseListBean<TypeBean> {

    private long id;

    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
