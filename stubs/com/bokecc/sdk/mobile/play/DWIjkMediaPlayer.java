/*
 * Stand-in for the CC video SDK's DWIjkMediaPlayer (player and renderer, not rebuilt): it takes the
 * video id and key, prepares, plays a nominal two-minute clip on the clock (position and duration as
 * time passes, pause, seek, speed) and fires the prepared, buffering, completion and error listeners.
 * It fetches and decodes nothing and draws nothing on the surface.
 */
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DWIjkMediaPlayer implements IMediaPlayer {
    public static int NORMAL_DEFINITION = 10;

    /** Length of the stand-in clip. */
    private static final long DURATION_MS = 120 * 1000;

    /**
     * Every listener in this stub runs on the main thread, whereas ijkplayer's IjkMediaPlayer
     * delivers its callbacks on the looper of the thread that created the player and falls back to
     * the main looper only when that thread has none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnDreamWinErrorListener onDreamWinErrorListener;

    private String videoId;
    private String apiKey;
    private boolean prepared;
    private boolean playing;
    /** Position at playStartedAt (or the position while not playing). */
    private long position;
    private long playStartedAt;
    private float speed = 1f;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            position = DURATION_MS;
            playing = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion(DWIjkMediaPlayer.this);
        }
    };

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
        this.videoId = videoId;
        this.apiKey = apiKey;
    }

    public void setDefaultDefinition(int definition) {
    }

    /** The stand-in has one rendition: switching prepares the video again. */
    public void setDefinition(Context context, int definition) throws IOException {
        prepareAsync();
    }

    public Map<String, Integer> getDefinitions() {
        return Collections.singletonMap("普清", NORMAL_DEFINITION);
    }

    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(apiKey)) {
                    if (onDreamWinErrorListener != null) {
                        onDreamWinErrorListener.onPlayError(new DreamwinException("no video id or key"));
                    } else if (onErrorListener != null) {
                        onErrorListener.onError(DWIjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                    return;
                }
                prepared = true;
                if (onInfoListener != null) onInfoListener.onInfo(DWIjkMediaPlayer.this, MEDIA_INFO_BUFFERING_START, 0);
                if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(DWIjkMediaPlayer.this, 100);
                if (onInfoListener != null) onInfoListener.onInfo(DWIjkMediaPlayer.this, MEDIA_INFO_BUFFERING_END, 0);
                if (onPreparedListener != null) onPreparedListener.onPrepared(DWIjkMediaPlayer.this);
            }
        });
    }

    public void start() {
        if (!prepared || playing) return;
        if (position >= DURATION_MS) position = 0;
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(complete);
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        position = 0;
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onInfoListener = null;
        onErrorListener = null;
        onDreamWinErrorListener = null;
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(DURATION_MS, msec));
        if (playing) {
            playStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    public void setSpeed(float speed) {
        if (playing) {
            position = getCurrentPosition();
            playStartedAt = SystemClock.uptimeMillis();
            this.speed = speed;
            scheduleCompletion();
        } else {
            this.speed = speed;
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(complete);
        handler.postDelayed(complete, (long) ((DURATION_MS - position) / speed));
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        long played = (long) ((SystemClock.uptimeMillis() - playStartedAt) * speed);
        return Math.min(DURATION_MS, position + played);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnDreamWinErrorListener(OnDreamWinErrorListener listener) {
        onDreamWinErrorListener = listener;
    }

    /** The stand-in clip has no hotspots, so the listener is never called. */
    public void setOnHotspotListener(OnHotspotListener listener) {
    }

    // Nothing is fetched, decoded, drawn or heard: these settings have no effect here.

    public void clearMediaData() {
    }

    public void setHttpsPlay(boolean httpsPlay) {
    }

    public void setAudioPlay(boolean audioPlay) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setSurface(Surface surface) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }
}
