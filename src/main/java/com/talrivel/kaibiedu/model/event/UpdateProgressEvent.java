package com.talrivel.kaibiedu.model.event;

/**
 * Download progress of an app update, in percent (100 when done).
 */
public class UpdateProgressEvent {

    private int progress;

    public UpdateProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
