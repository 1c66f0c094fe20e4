/*
 * Wraps a single MediaPlayer behind a process-wide instance. The player is created lazily on the
 * first play(url). isPrepared gates every call that needs a loaded source, because prepareAsync
 * finishes later in onPrepared, which then starts playback. Play, pause and failure are broadcast
 * to registered callbacks, and completion is reported through onComplete.
 */
package com.talrivel.kaibiedu.view.widget.player;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The one audio player (MediaPlayer) shared by the paper screens. Registered callbacks hear of
 * play, pause and completion.
 */
public class Player implements IPlayback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Created on first use. The synchronized accessor stops two threads from each making one.
     */
    private static Player sInstance;

    private MediaPlayer mPlayer;
    /**
     * False from each play(url) until onPrepared, and after release. Seeks, position and length
     * return defaults while it is false.
     */
    private boolean isPrepared;
    /**
     * The list holds no duplicates, so registering twice still gives one notification.
     */
    private final List<Callback> mCallbacks = new ArrayList<>(2);

    public static synchronized Player getInstance() {
        if (sInstance == null) {
            sInstance = new Player();
        }
        return sInstance;
    }

    @Override
    public boolean play() {
        // Returns false while loading or when already playing, so callbacks never hear a repeat
        // "playing" from here.
        if (!isPrepared || mPlayer.isPlaying()) return false;
        mPlayer.start();
        notifyPlayStatusChanged(true);
        return true;
    }

    @Override
    public boolean play(String url) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
        }
        isPrepared = false;
        try {
            // reset returns a reused player to idle, which setDataSource requires after an earlier
            // source.
            mPlayer.reset();
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad URL or state error is reported as "not playing" so listeners can update their
            // play button.
            notifyPlayStatusChanged(false);
            return false;
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        // Playback starts by itself once loading ends, and listeners hear true through play().
        play();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Iterating a copy lets a callback unregister itself during the loop without a
        // ConcurrentModificationException.
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onComplete();
        }
    }

    @Override
    public boolean pause() {
        // isPlaying checks isPrepared first, so this also returns false when no player exists.
        if (!isPlaying()) return false;
        mPlayer.pause();
        notifyPlayStatusChanged(false);
        return true;
    }

    @Override
    public boolean isPlaying() {
        return isPrepared && mPlayer.isPlaying();
    }

    @Override
    public int getProgress() {
        return isPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPrepared ? mPlayer.getDuration() : 0;
    }

    @Override
    public boolean seekTo(int progress) {
        if (!isPrepared) return false;
        mPlayer.seekTo(progress);
        return true;
    }

    @Override
    public void registerCallback(Callback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Frees the MediaPlayer; the next play(url) makes a new one.
     */
    @Override
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the reference makes the next play(url) build and wire up a fresh
            // MediaPlayer.
            mPlayer = null;
        }
        isPrepared = false;
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }
}
