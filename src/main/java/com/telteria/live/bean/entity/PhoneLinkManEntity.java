package com.telteria.live.bean.entity;

/**
 * A contact, follower or family applicant in the call history lists.
 */
public class PhoneLinkManEntity {

    private String userId;
    private String phoneName;
    private String userNickName;
    private String headerUrl;
    private String createTime;
    /** 1: following each other */
    private int attentionType;
    /** 0: live now */
    private int isBroadcast;
    private String applyId;
    /** "1" pending, "2" agreed, "3" refused */
    private String applyStatus;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getPhoneName() {
        return phoneName == null ? "" : phoneName;
    }

    public String getUserNickName() {
        return userNickName == null ? "" : userNickName;
    }

    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getAttentionType() {
        return attentionType;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public String getApplyId() {
        return applyId == null ? "" : applyId;
    }

    public String getApplyStatus() {
        return applyStatus == null ? "" : applyStatus;
    }
}
