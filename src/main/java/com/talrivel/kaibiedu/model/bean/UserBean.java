package com.talrivel.kaibiedu.model.bean;

/**
 * The user's profile. It is its own envelope, because the user info route is read as a bare
 * UserBean and unwrapped through its entity.
 */
public class UserBean extends BaseBean<UserBean> {

    private long id;

    private String nickname;

    private String realname;

    /**
     * Relative image path.
     */
    private String avatar;

    /**
     * 2 means class notices are switched off.
     */
    private int messageNoticeStatus;

    private int unreadSysMsgNumber;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMessageNoticeStatus() {
        return messageNoticeStatus;
    }

    public int getUnreadSysMsgNumber() {
        return unreadSysMsgNumber;
    }
}
