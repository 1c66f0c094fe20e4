/*
 * Stand-in for the BaijiaYun live room UI (LiveSDKWithUI; the live room host program is not rebuilt):
 * entering a room with its code (sign) opens RoomActivity, a plain screen that shows the room and the
 * user's name; an empty code is refused through the caller's listener.
 */
package com.baijiahulian.live.ui;

import android.content.Context;
import android.text.TextUtils;

import com.baijiayun.livecore.context.LPConstants;

public class LiveSDKWithUI {
    /** The stand-in room shows no tech-support notice either way. */
    public static void setShouldShowTechSupport(boolean show) {
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user,
                                 LiveSDKEnterRoomListener listener) {
        if (TextUtils.isEmpty(sign)) {
            listener.onError("直播间口令为空，无法进入");
            return;
        }
        RoomActivity.start(context, "直播", "房间号：" + roomId + "\n口令：" + sign + "\n用户：" + user.name);
    }

    public static class LiveRoomUserModel {
        final String name;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
        }
    }

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }
}
