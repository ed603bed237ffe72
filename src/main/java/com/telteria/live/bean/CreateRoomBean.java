package com.telteria.live.bean;

/**
 * Request body for opening a live room, sent as JSON by the converter. Unset values keep their
 * defaults (0, or null and so left out).
 */
public class CreateRoomBean {

    private String coverImage;
    private int openMode;
    private int typeBeautyFunction;
    private String title;
    private int liveBroadcastType;
    private int noticeFlag;
    private String password;
    private String ticketPrice;
    private int displayDistance;
    private String lng;
    private String lat;

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setTypeBeautyFunction(int typeBeautyFunction) {
        this.typeBeautyFunction = typeBeautyFunction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLiveBroadcastType(int liveBroadcastType) {
        this.liveBroadcastType = liveBroadcastType;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setDisplayDistance(int displayDistance) {
        this.displayDistance = displayDistance;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
