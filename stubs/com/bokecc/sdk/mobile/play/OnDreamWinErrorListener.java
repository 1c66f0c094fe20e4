/*
 * Stand-in for the CC video SDK's OnDreamWinErrorListener: told when a video cannot be played.
 */
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface OnDreamWinErrorListener {
    void onPlayError(DreamwinException e);
}
