/*
 * Stand-in for the BaijiaYun live SDK's LPConstants: the role a user enters a live room as.
 */
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPUserType {
        Student
    }
}
