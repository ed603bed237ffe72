package com.telteria.live.bean;

/**
 * What a video share link carries, as JSON (encrypted by the caller).
 */
public class VideoShareBean {

    private String videoAddress;
    private String shareid;
    private String userName;
    private String userNo;
    private String headPic;

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
