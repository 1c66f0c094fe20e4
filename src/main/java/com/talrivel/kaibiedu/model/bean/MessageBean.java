/*
 * Holds one system message's text, read state and time, as two strings and an int, with getters
 * only.
 */
package com.talrivel.kaibiedu.model.bean;

/**
 * 系统消息. status 0 means unread.
 */
public class MessageBean {

    private String content;

    private int status;

    private String addTime;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getAddTime() {
        return addTime;
    }
}
