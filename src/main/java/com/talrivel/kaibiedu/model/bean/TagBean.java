package com.talrivel.kaibiedu.model.bean;

/**
 * One filter chip, built on the client from a status, subject or label.
 */
public class TagBean {

    private long id;

    private String name;

    public TagBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
