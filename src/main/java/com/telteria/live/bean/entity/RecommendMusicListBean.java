package com.telteria.live.bean.entity;

/**
 * One piece of music in the music lists.
 */
public class RecommendMusicListBean {

    private String musicId;
    private String musicName;
    private String userName;
    private String headUrl;
    private String musicAddress;
    private String lyricsAddress;
    private String tuneAddress;
    private String resourceType;
    /** 1: collected */
    private int isCollection;

    public String getMusicId() {
        return musicId == null ? "" : musicId;
    }

    public String getMusicName() {
        return musicName == null ? "" : musicName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getMusicAddress() {
        return musicAddress == null ? "" : musicAddress;
    }

    public String getLyricsAddress() {
        return lyricsAddress == null ? "" : lyricsAddress;
    }

    public String getTuneAddress() {
        return tuneAddress == null ? "" : tuneAddress;
    }

    public String getResourceType() {
        return resourceType == null ? "" : resourceType;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
