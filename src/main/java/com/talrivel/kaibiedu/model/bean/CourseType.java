package com.talrivel.kaibiedu.model.bean;

/**
 * Values of CourseBean.sellType. HEAD is only built on the client for section header rows.
 * The id is the list item view type; an unknown sellType falls back to 1, so LIVE keeps id 1.
 */
public enum CourseType {
    HEAD(0), LIVE(1), COURSE(2), PACKAGE(3);

    private final int id;

    CourseType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null for a null or unknown name.
     */
    public static CourseType fromName(String name) {
        for (CourseType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
