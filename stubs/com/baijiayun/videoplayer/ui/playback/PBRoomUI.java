/*
 * Stand-in for the BaijiaYun playback room UI (PBRoomUI; the playback host program is not rebuilt):
 * entering a playback room with its id and token opens the plain RoomActivity that shows them; an
 * empty id or token is refused through the caller's listener.
 */
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.text.TextUtils;

import com.baijiahulian.live.ui.RoomActivity;

public class PBRoomUI {

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            listener.onEnterPBRoomFailed("回放口令为空，无法进入");
            return;
        }
        RoomActivity.start(context, "回放", "房间号：" + roomId + "\n口令：" + token + "\n场次：" + sessionId);
    }

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }
}
