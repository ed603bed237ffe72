/*
 * Holds the live-room state of the current user: role, cover, viewer count, ticket and barrage
 * prices, password, room codes and ids, and mute and ban flags. It implements Parcelable so it can
 * move between Android components. Every String getter and setter turns null into a default, "0"
 * for the online count and the empty string for the rest, so callers can show or compare values
 * without null checks. writeToParcel and the Parcel constructor are a pair that must walk the same
 * fields in the same order, and CREATOR is what Android calls to rebuild an instance.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeConstantEntity implements Parcelable {

    /**
     * 当前用户是否是主播 0 否 1 是
     */
    private int anchorType;
    //直播间背景
    private String coverImage;
    //直播间在线人数
    private String onlineMembers;
    //门票价格 单位钱 一个
    private String ticketPrice;
    //直播间密码  由该字段决定要不要进入房间
    private String password;
    //直播间 邀请码 房间号
    private String roomCode;
    //直播间id
    private String recordId;

    //融云返回的直播间ID 查出来的ID
    private String broadcastId;
    //直播间的公告
    private String notice;
    //直播间的标题
    private String title;
    //当前用户被扣款弹幕价格
    private String barragePrice;
    // 是否禁言 ，0可以正常发言，1已被禁言
    private String speakType;
    // 被抢坐 时间（毫秒）
    private String grabTime;
    // 被抢坐时 本地保存的当前用户 身上的钻石
    private String remain;

    //是否禁播 1为禁播 -1可以直播
    private String statusFlag;

    private String location;


    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }

    public String getCoverImage() {
        return coverImage == null ? "" : coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage == null ? "" : coverImage;
    }

    /**
     * The default here is "0" rather than "" so the count still reads as a number. For example, a
     * null from the server becomes "0" both on set and on get.
     */
    public String getOnlineMembers() {
        return onlineMembers == null ? "0" : onlineMembers;
    }

    public void setOnlineMembers(String onlineMembers) {
        this.onlineMembers = onlineMembers == null ? "0" : onlineMembers;
    }

    public String getTicketPrice() {
        return ticketPrice == null ? "" : ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice == null ? "" : ticketPrice;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode == null ? "" : roomCode;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId == null ? "" : recordId;
    }

    public String getBroadcastId() {
        return broadcastId == null ? "" : broadcastId;
    }

    /**
     * The parameter is named jroomKey but the value is stored in broadcastId and read back by
     * getBroadcastId.
     */
    public void setBroadcastId(String jroomKey) {
        this.broadcastId = jroomKey == null ? "" : jroomKey;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice == null ? "" : notice;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getBarragePrice() {
        return barragePrice == null ? "" : barragePrice;
    }

    public void setBarragePrice(String barragePrice) {
        this.barragePrice = barragePrice == null ? "" : barragePrice;
    }

    public String getSpeakType() {
        return speakType == null ? "" : speakType;
    }

    public void setSpeakType(String speakType) {
        this.speakType = speakType == null ? "" : speakType;
    }

    public String getGrabTime() {
        return grabTime == null ? "" : grabTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime == null ? "" : grabTime;
    }

    public String getRemain() {
        return remain == null ? "" : remain;
    }

    public void setRemain(String remain) {
        this.remain = remain == null ? "" : remain;
    }

    public String getStatusFlag() {
        return statusFlag == null ? "" : statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag == null ? "" : statusFlag;
    }

    /**
     * Leaves every String field null and anchorType at 0. The getters still return their defaults,
     * so a fresh object is usable at once.
     */
    public HomeConstantEntity() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because only plain values are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so a null field travels as null. The getters
        // apply the defaults again after the object is rebuilt.
        dest.writeInt(this.anchorType);
        dest.writeString(this.coverImage);
        dest.writeString(this.onlineMembers);
        dest.writeString(this.ticketPrice);
        dest.writeString(this.password);
        dest.writeString(this.roomCode);
        dest.writeString(this.recordId);
        dest.writeString(this.broadcastId);
        dest.writeString(this.notice);
        dest.writeString(this.title);
        dest.writeString(this.barragePrice);
        dest.writeString(this.speakType);
        dest.writeString(this.grabTime);
        dest.writeString(this.remain);
        dest.writeString(this.statusFlag);
    }

    /**
     * Reads one int and then 14 strings in exactly the order writeToParcel wrote them. If two
     * writes were swapped, title could silently land in notice. The fields are assigned directly,
     * bypassing the setters, so they may hold null until a getter is called.
     */
    protected HomeConstantEntity(Parcel in) {
        this.anchorType = in.readInt();
        this.coverImage = in.readString();
        this.onlineMembers = in.readString();
        this.ticketPrice = in.readString();
        this.password = in.readString();
        this.roomCode = in.readString();
        this.recordId = in.readString();
        this.broadcastId = in.readString();
        this.notice = in.readString();
        this.title = in.readString();
        this.barragePrice = in.readString();
        this.speakType = in.readString();
        this.grabTime = in.readString();
        this.remain = in.readString();
        this.statusFlag = in.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels the object. createFromParcel
     * delegates to the protected constructor, and newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<HomeConstantEntity> CREATOR = new Parcelable.Creator<HomeConstantEntity>() {
        @Override
        public HomeConstantEntity createFromParcel(Parcel source) {
            return new HomeConstantEntity(source);
        }

        @Override
        public HomeConstantEntity[] newArray(int size) {
            return new HomeConstantEntity[size];
        }
    };
}
