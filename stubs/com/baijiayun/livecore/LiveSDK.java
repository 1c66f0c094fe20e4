/*
 * Stand-in for the BaijiaYun live SDK's LiveSDK settings (the live room host program is not rebuilt).
 */
package com.baijiayun.livecore;

public class LiveSDK {
    /** Prefix of the live service's private environment; the stand-in room does not use it. */
    public static String customEnvironmentPrefix;
}
