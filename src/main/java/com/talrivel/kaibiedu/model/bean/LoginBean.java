package com.talrivel.kaibiedu.model.bean;

/**
 * Result of a login: the user and the login cookie time.
 */
public class LoginBean {

    private UserBean user;

    private String memTime;

    public UserBean getUser() {
        return user;
    }

    public String getMemTime() {
        return memTime;
    }
}
