package com.telteria.live.bean.entity;

import com.telteria.live.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's profile. Kept serialized under "userInfo", so it and everything it holds
 * is Serializable. String getters give "" for a missing value.
 */
public class UserInfo implements Serializable, Cloneable {

    private String id;
    private String userCode;
    private String userName;
    private String headUrl;
    private String backgroundUrl;
    private String phoneNumber;
    /**
     * Read directly by callers as well as through getUserLevel.
     */
    public String userLevel;
    private String personalSign;
    private String personalDesc;
    private String professional;
    private String region;
    private String hometown;
    private String birthday;
    private String constellation;
    /** "1" male, "2" female */
    private String gender;
    /** 0 unset, 1 secret, 2 single, 3 in love, 4 married, 5 same sex */
    private int emotionalState;
    private long attentionNumber;
    private long fansNumber;
    private long praise;
    private String consumeStar;
    private String familyId;
    /** 0: in no family; 1 its owner, 2 an admin, 3 another member */
    private int joinFamilyFlag;
    /** 1: the family is shown on the profile */
    private int showFamilyFlag;
    private int hasShopFlag;
    /** 1: real name confirmed */
    private int realnameAuthFlag;
    private String realName;
    private String alipayNo;
    /** 1: an Alipay account is bound */
    private int alipayStatus;
    /** 1: member */
    private int vipStatus;
    /** 1: minor protection on */
    private int switchType;
    private String userSelfInviteCode;
    private String horseUrlExt;
    private List<PictureEntity> pictureList;
    private List<UserTagListBean> userTagList;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl == null ? "" : backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public String getPersonalSign() {
        return personalSign == null ? "" : personalSign;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }

    public String getPersonalDesc() {
        return personalDesc == null ? "" : personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public String getProfessional() {
        return professional == null ? "" : professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getHometown() {
        return hometown == null ? "" : hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * The gender as shown: "1" gives "男", "2" gives "女", anything else "未设置".
     */
    public String getGender() {
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "未设置";
    }

    /**
     * Takes the code, "1" or "2".
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmotionalState(int emotionalState) {
        this.emotionalState = emotionalState;
    }

    /**
     * The emotional state as shown, with the same codes as the profile picker; an unknown code
     * gives "未设置".
     */
    public String getEmotionalStateText() {
        switch (emotionalState) {
            case 1:
                return "保密";
            case 2:
                return "单身";
            case 3:
                return "恋爱中";
            case 4:
                return "已婚";
            case 5:
                return "同性";
            default:
                return "未设置";
        }
    }

    public long getAttentionNumber() {
        return attentionNumber;
    }

    /**
     * Counts as shown, in the 万 format of AppUtils.star2W (12345 gives "1.2w").
     */
    public String getAttentionNumberText() {
        return AppUtils.star2W(attentionNumber);
    }

    public String getFansNumberText() {
        return AppUtils.star2W(fansNumber);
    }

    public String getPraiseText() {
        return AppUtils.star2W(praise);
    }

    public String getConsumeStar() {
        return consumeStar == null ? "" : consumeStar;
    }

    public void setConsumeStar(String consumeStar) {
        this.consumeStar = consumeStar;
    }

    public String getFamilyId() {
        return familyId == null ? "" : familyId;
    }

    public int getJoinFamilyFlag() {
        return joinFamilyFlag;
    }

    public int getShowFamilyFlag() {
        return showFamilyFlag;
    }

    public void setShowFamilyFlag(int showFamilyFlag) {
        this.showFamilyFlag = showFamilyFlag;
    }

    public int getHasShopFlag() {
        return hasShopFlag;
    }

    public int getRealnameAuthFlag() {
        return realnameAuthFlag;
    }

    public void setRealnameAuthFlag(int realnameAuthFlag) {
        this.realnameAuthFlag = realnameAuthFlag;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAlipayNo() {
        return alipayNo == null ? "" : alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public int getAlipayStatus() {
        return alipayStatus;
    }

    public void setAlipayStatus(int alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public String getUserSelfInviteCode() {
        return userSelfInviteCode == null ? "" : userSelfInviteCode;
    }

    public String getHorseUrlExt() {
        return horseUrlExt == null ? "" : horseUrlExt;
    }

    /**
     * Creates and stores an ArrayList on first access, so the list is never null, changes to it
     * stay here, and it can be passed on as an ArrayList.
     */
    public List<PictureEntity> getPictureList() {
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }
        return pictureList;
    }

    public List<UserTagListBean> getUserTagList() {
        if (userTagList == null) {
            userTagList = new ArrayList<>();
        }
        return userTagList;
    }

    /**
     * Shallow copy: the picture and tag lists are shared with the original.
     */
    @Override
    public UserInfo clone() {
        UserInfo userInfo = null;
        try {
            userInfo = (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    /**
     * One tag of the user, shown by its image.
     */
    public static class UserTagListBean implements Serializable {

        private String tagImageUrl;

        public String getTagImageUrl() {
            return tagImageUrl == null ? "" : tagImageUrl;
        }
    }
}
