package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile of a user as a live room shows it.
 */
public class LiveUserInfoEntity {

    private String id;
    private String userName;
    private String headUrl;
    private String userLevel;
    private String userCode;
    private String birthday;
    /** 1: male */
    private int gender;
    private String region;
    private String distance;
    private String praise;
    private int fansNumber;
    private String fansMemberCount;
    private String fansGroupId;
    private String starAmount;
    /** "1" admin, "2" host */
    private String identity;
    /** "1": the viewer follows this user */
    private String checkAttention;
    private boolean isFansGroupMember;
    private boolean haveFansGroup;
    /** muted in the room */
    private boolean forbiddenStatus;
    private List<UserTagListBean> userTagList;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    public String getPraise() {
        return praise == null ? "" : praise;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public String getFansMemberCount() {
        return fansMemberCount == null ? "" : fansMemberCount;
    }

    public String getFansGroupId() {
        return fansGroupId == null ? "" : fansGroupId;
    }

    public String getStarAmount() {
        return starAmount == null ? "" : starAmount;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public String getCheckAttention() {
        return checkAttention == null ? "" : checkAttention;
    }

    public boolean getIsFansGroupMember() {
        return isFansGroupMember;
    }

    public boolean getHaveFansGroup() {
        return haveFansGroup;
    }

    public boolean getForbiddenStatus() {
        return forbiddenStatus;
    }

    public List<UserTagListBean> getUserTagList() {
        if (userTagList == null) {
            userTagList = new ArrayList<>();
        }
        return userTagList;
    }

    public static class UserTagListBean {

        private String tagImageUrl;

        public String getTagImageUrl() {
            return tagImageUrl == null ? "" : tagImageUrl;
        }
    }
}
