/*
 * Holds upload credentials for three media kinds: a token, a bucket and an HTTP URL each for
 * video, image and audio. The nine fields are plain pass-through accessors with no checks or
 * defaults, so any value not set stays null.
 */
package com.telteria.live.bean.entity;

public class UpLoadToken {

    /**
     * Tokens, buckets and URLs are grouped by kind rather than by medium, and nothing ties them
     * together. A caller uploading one medium must choose that medium's token, bucket and URL
     * itself.
     */
    private String videoToken;
    private String imageToken;
    private String audioToken;
    private String videoBucket;
    private String imageBucket;
    private String audioBucket;
    /**
     * The URL fields pair with the buckets above in the same audio, image, video naming.
     */
    private String audioHttpUrl;
    private String imageHttpUrl;
    private String videoHttpUrl;

    public String getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }

    public String getImageToken() {
        return imageToken;
    }

    public void setImageToken(String imageToken) {
        this.imageToken = imageToken;
    }

    public String getAudioToken() {
        return audioToken;
    }

    public void setAudioToken(String audioToken) {
        this.audioToken = audioToken;
    }

    public String getVideoBucket() {
        return videoBucket;
    }

    public void setVideoBucket(String videoBucket) {
        this.videoBucket = videoBucket;
    }

    public String getImageBucket() {
        return imageBucket;
    }

    public void setImageBucket(String imageBucket) {
        this.imageBucket = imageBucket;
    }

    public String getAudioBucket() {
        return audioBucket;
    }

    public void setAudioBucket(String audioBucket) {
        this.audioBucket = audioBucket;
    }

    public String getAudioHttpUrl() {
        return audioHttpUrl;
    }

    public void setAudioHttpUrl(String audioHttpUrl) {
        this.audioHttpUrl = audioHttpUrl;
    }

    public String getImageHttpUrl() {
        return imageHttpUrl;
    }

    public void setImageHttpUrl(String imageHttpUrl) {
        this.imageHttpUrl = imageHttpUrl;
    }

    public String getVideoHttpUrl() {
        return videoHttpUrl;
    }

    public void setVideoHttpUrl(String videoHttpUrl) {
        this.videoHttpUrl = videoHttpUrl;
    }
}
