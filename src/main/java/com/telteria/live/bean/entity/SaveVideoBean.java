/*
 * Holds the three identifiers for a saved video: position info, video info and file storage.
 * Setters store values as given, while each getter turns a null into an empty string, so callers
 * can compare or concatenate without null checks.
 */
package com.telteria.live.bean.entity;

public class SaveVideoBean {


    private String videoPositionInfoId;

    private String videoInfoId;

    private String videoFileStorageId;


    public void setVideoPositionInfoId(String videoPositionInfoId) {
        this.videoPositionInfoId = videoPositionInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public void setVideoFileStorageId(String videoFileStorageId) {
        this.videoFileStorageId = videoFileStorageId;
    }

    public String getVideoPositionInfoId() {
        return videoPositionInfoId == null ? "" : videoPositionInfoId;
    }

    public String getVideoInfoId() {
        return videoInfoId == null ? "" : videoInfoId;
    }

    public String getVideoFileStorageId() {
        return videoFileStorageId == null ? "" : videoFileStorageId;
    }
}
