package com.telteria.live.bean.entity;

/**
 * Card of one chat-room member.
 */
public class ChatRoomUserInfoEntity {

    private String userId;
    private String headUrl;
    private String userName;
    private String userLevel;
    private String birthday;
    private int gender;
    private String userCode;
    private String region;
    private String distance;
    private int fansNumber;
    private String praise;
    /** 1: the viewer follows this member */
    private int integer;
    /** 1: the viewer may manage this member */
    private int checkRoomOwner;
    /** 1: the member is on the mic */
    private int wheatTand;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getPraise() {
        return praise == null ? "" : praise;
    }

    public int getInteger() {
        return integer;
    }

    public int getCheckRoomOwner() {
        return checkRoomOwner;
    }

    public int getWheatTand() {
        return wheatTand;
    }
}
