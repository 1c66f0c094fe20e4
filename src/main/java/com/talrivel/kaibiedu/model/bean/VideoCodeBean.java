/*
 * Holds a video's URL, videoType, play count, kpointId and fileType as plain fields behind getters
 * and setters. It implements no interface, so unlike the Parcelable beans it cannot be placed in a
 * Bundle as a Parcelable.
 */
package com.talrivel.kaibiedu.model.bean;

public class VideoCodeBean  {

    private String videoUrl;
    private String videoType;
    private int playcount;
    /**
     * kpointId is a long while playcount is an int, and the setters take exactly these types.
     */
    private long kpointId;
    private String fileType;

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public int getPlaycount() {
        return playcount;
    }

    public void setKpointId(long kpointId) {
        this.kpointId = kpointId;
    }

    public long getKpointId() {
        return kpointId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}
