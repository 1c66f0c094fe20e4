package com.talrivel.kaibiedu.view.widget.player;

/**
 * Audio playback; positions and lengths are in milliseconds.
 */
public interface IPlayback {

    /**
     * Resumes after pause.
     */
    boolean play();

    /**
     * Starts the audio at url from the beginning.
     */
    boolean play(String url);

    boolean pause();

    boolean isPlaying();

    int getProgress();

    int getDuration();

    boolean seekTo(int progress);

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    void releasePlayer();

    interface Callback {

        void onComplete();

        void onPlayStatusChanged(boolean isPlaying);
    }
}
