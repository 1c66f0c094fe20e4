package com.talrivel.kaibiedu.model.bean;

/**
 * Response envelope of every JSON route: {"success":..,"message":..,"entity":..}.
 * entity carries the payload only when success is true; otherwise message holds the reason.
 */
public class BaseBean<T> {

    private boolean success;

    private String message;

    private T entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getEntity() {
        return entity;
    }
}
