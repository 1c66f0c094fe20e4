package com.talrivel.kaibiedu.model.bean;

/**
 * A course's chat room. The app reads none of its fields.
 */
public class ChatRoomBean {
}
