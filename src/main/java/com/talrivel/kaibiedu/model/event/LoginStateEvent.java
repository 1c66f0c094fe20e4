/*
 * Holds a user id as a long; the setter accepts an int and widens it.
 */
package com.talrivel.kaibiedu.model.event;

public class LoginStateEvent {

    private long userId;

    public LoginStateEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
