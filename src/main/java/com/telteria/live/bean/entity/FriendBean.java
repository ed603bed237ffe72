/*
 * Describes a user as shown in friend lists: identity, profile text, images, flags, counts and
 * location. String accessors turn null into an empty string, so views can bind text directly, and
 * int fields read 0 when absent. Several counts and the coordinates are typed Object and hold
 * whatever Gson produced for them, so they need a type check before use.
 */
package com.telteria.live.bean.entity;

import com.google.gson.annotations.SerializedName;

public class FriendBean {

    /**
     * Gson fills id from either "id" or "userId" and writes it as "id", so both response shapes
     * yield one id.
     */
    @SerializedName(value = "id", alternate = "userId")
    private String id;
    private String userCode;
    private String userName;
    private String headUrl;
    private String phoneNumber;
    private String personalSign;
    /**
     * gender, realnameAuthFlag, isBroadcast and attentionType are plain ints, so a key missing
     * from the input leaves them at 0, and that cannot be told apart from an explicit 0.
     */
    private int gender;
    private String birthday;
    private String region;
    private int realnameAuthFlag;
    private String userSelfInviteCode;
    /**
     * Object fields take whatever JSON value arrives: with Gson a number becomes a Double, a
     * string a String and an object a map, so callers should check the type with instanceof before
     * casting.
     */
    private Object attentionNumber;
    private Object fansNumber;
    /**
     * Returned as stored or as an empty string, with no LV prefix, unlike
     * FamilyUserEntity.getUserLevel.
     */
    private String userLevel;
    private Object praise;
    private Object hasShopFlag;
    /**
     * lng and lat are Object as well, so a coordinate may arrive as a number or as a string, and
     * it is not parsed here.
     */
    private Object lng;
    private Object lat;
    private String backgroundUrl;
    private int isBroadcast;
    private int attentionType;
    private String createTime;

    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getUserCode() {
        return null == userCode ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = null == userCode ? "" : userCode;
    }

    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = null == userName ? "" : userName;
    }

    public String getHeadUrl() {
        return null == headUrl ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = null == headUrl ? "" : headUrl;
    }

    public String getPhoneNumber() {
        return null == phoneNumber ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = null == phoneNumber ? "" : phoneNumber;
    }

    public String getPersonalSign() {
        return null == personalSign ? "" : personalSign;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = null == personalSign ? "" : personalSign;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return null == birthday ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = null == birthday ? "" : birthday;
    }

    public String getRegion() {
        return null == region ? "" : region;
    }

    public void setRegion(String region) {
        this.region = null == region ? "" : region;
    }

    public int getRealnameAuthFlag() {
        return realnameAuthFlag;
    }

    public void setRealnameAuthFlag(int realnameAuthFlag) {
        this.realnameAuthFlag = realnameAuthFlag;
    }

    public String getUserSelfInviteCode() {
        return null == userSelfInviteCode ? "" : userSelfInviteCode;
    }

    public void setUserSelfInviteCode(String userSelfInviteCode) {
        this.userSelfInviteCode = null == userSelfInviteCode ? "" : userSelfInviteCode;
    }

    public Object getAttentionNumber() {
        return attentionNumber;
    }

    public void setAttentionNumber(Object attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public Object getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(Object fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getUserLevel() {
        return null == userLevel ? "" : userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = null == userLevel ? "" : userLevel;
    }

    public Object getPraise() {
        return praise;
    }

    public void setPraise(Object praise) {
        this.praise = praise;
    }

    public Object getHasShopFlag() {
        return hasShopFlag;
    }

    public void setHasShopFlag(Object hasShopFlag) {
        this.hasShopFlag = hasShopFlag;
    }

    public Object getLng() {
        return lng;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public Object getLat() {
        return lat;
    }

    public void setLat(Object lat) {
        this.lat = lat;
    }

    public String getBackgroundUrl() {
        return null == backgroundUrl ? "" : backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = null == backgroundUrl ? "" : backgroundUrl;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public int getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(int attentionType) {
        this.attentionType = attentionType;
    }

    /**
     * Returns an empty string for null, while setCreateTime stores its argument unchanged, so a
     * null set here still reads as empty.
     */
    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
