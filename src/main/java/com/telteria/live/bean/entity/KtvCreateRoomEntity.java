/*
 * Describes one created room: ids and codes, images, title and notice, mode and billing flags,
 * password and ticket settings, the host's profile and follow state, and the online count. It
 * implements Parcelable. String getters return the empty string for null, but unlike
 * HomeConstantEntity the setters store null as given. getIsAttentionString and
 * getOnlineMembersText ignore their backing fields and derive text from isAttention and
 * onlineMembers on every call. writeToParcel and the Parcel constructor must list the same 26
 * values in the same order.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KtvCreateRoomEntity implements Parcelable {
    //房间id
    private String id;
    //房间代码
    private String roomCode;
    //图像
    private String picUrl;
    //背景图
    private String backgroundPicUrl;
    //开播模式 0默认直播间 1 穷人版直播模式
    private int openType;
    //是点唱还是预约
    private int orderType;
    //上麦时间
    private int microphoneTime;
    //直播间标题
    private String title;
    //直播间类型 0麦序  1自由  2 悬浮
    private int talkType;
    //主播上麦时间计费   0不计费    1 计费
    private int priceType;
    //主播计费到指定分钟后是否自动下麦标记 0是不自动下麦 1是自动下麦
    private int autoChangeMicrophone;
    //创建直播间的人 就是主播ID
    private String creater;
    //创建时间
    private String createTime;
    //房间公告开关 0是关闭 1是打开
    private int noticeFlag;
    //密钥 0无密码
    private int password;
    //门票设置金额(钻石)
    private int ticketPrice;
    //主播的ID
    private String identity;
    //是否关注 0：没有 1：关注过
    private int isAttention;
    //是否关注 0：没有 1：关注过
    private String isAttentionString;
    //用户名称
    private String userName;
    //主播头像
    private String headUrl;
    private String userCode;
    //直播间ID 融云返回ID
    private String recordId;
    // 房间公告
    private String notice;

    /**
     * A primitive int defaulting to 0. It is the only source of the text returned by
     * getOnlineMembersText.
     */
    private int onlineMembers;
    /**
     * Stored and parceled, but getOnlineMembersText builds its text from onlineMembers instead of
     * reading this field.
     */
    private String onlineMembersText;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsAttentionString() {
        // 0 gives "关注", and any other value, including 1, gives "已关注". The stored
        // isAttentionString is not consulted, so calling setIsAttentionString never changes what
        // this returns.
        return isAttention == 0 ? "关注" : "已关注";
    }

    public void setIsAttentionString(String isAttentionString) {
        // The only setter in this class that turns null into "". The stored value reaches nothing
        // but writeToParcel.
        this.isAttentionString = isAttentionString == null ? "" : isAttentionString;
    }

    public int getOnlineMembers() {
        return onlineMembers;
    }

    public String getOnlineMembersText() {
        // Built fresh on each call; for example, 12 members give "在线12人" and a fresh object gives
        // "在线0人".
        return "在线" + onlineMembers + "人";

    }

    public void setOnlineMembersText(String onlineMembersText) {
        this.onlineMembersText = onlineMembersText;
    }

    public void setOnlineMembers(int onlineMembers) {
        this.onlineMembers = onlineMembers;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        // Stores null as given. getIdentity maps it back to "" on read.
        this.identity = identity;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBackgroundPicUrl() {
        return backgroundPicUrl == null ? "" : backgroundPicUrl;
    }

    public void setBackgroundPicUrl(String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getMicrophoneTime() {
        return microphoneTime;
    }

    public void setMicrophoneTime(int microphoneTime) {
        this.microphoneTime = microphoneTime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getAutoChangeMicrophone() {
        return autoChangeMicrophone;
    }

    public void setAutoChangeMicrophone(int autoChangeMicrophone) {
        this.autoChangeMicrophone = autoChangeMicrophone;
    }

    public String getCreater() {
        return creater == null ? "" : creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public int getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(int ticketPrice) {
        this.ticketPrice = ticketPrice;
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

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Leaves the ints at 0 and the strings at null. The getters cover the nulls.
     */
    public KtvCreateRoomEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, so null strings travel as null and the getters default them after
        // unparceling.
        dest.writeString(this.id);
        dest.writeString(this.roomCode);
        dest.writeString(this.picUrl);
        dest.writeString(this.backgroundPicUrl);
        dest.writeInt(this.openType);
        dest.writeInt(this.orderType);
        dest.writeInt(this.microphoneTime);
        dest.writeString(this.title);
        dest.writeInt(this.talkType);
        dest.writeInt(this.priceType);
        dest.writeInt(this.autoChangeMicrophone);
        dest.writeString(this.creater);
        dest.writeString(this.createTime);
        dest.writeInt(this.noticeFlag);
        dest.writeInt(this.password);
        dest.writeInt(this.ticketPrice);
        dest.writeInt(this.isAttention);
        dest.writeString(this.isAttentionString);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.userCode);
        dest.writeString(this.recordId);
        dest.writeString(this.notice);
        dest.writeInt(this.onlineMembers);
        dest.writeString(this.onlineMembersText);
        // identity is written last even though it is declared earlier. The constructor also reads
        // it last, so moving one without the other shifts every later read.
        dest.writeString(this.identity);
    }

    /**
     * Mirrors writeToParcel value for value. Each readInt or readString must sit at the same
     * position as its matching write.
     */
    protected KtvCreateRoomEntity(Parcel in) {
        this.id = in.readString();
        this.roomCode = in.readString();
        this.picUrl = in.readString();
        this.backgroundPicUrl = in.readString();
        this.openType = in.readInt();
        this.orderType = in.readInt();
        this.microphoneTime = in.readInt();
        this.title = in.readString();
        this.talkType = in.readInt();
        this.priceType = in.readInt();
        this.autoChangeMicrophone = in.readInt();
        this.creater = in.readString();
        this.createTime = in.readString();
        this.noticeFlag = in.readInt();
        this.password = in.readInt();
        this.ticketPrice = in.readInt();
        this.isAttention = in.readInt();
        this.isAttentionString = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.userCode = in.readString();
        this.recordId = in.readString();
        this.notice = in.readString();
        this.onlineMembers = in.readInt();
        this.onlineMembersText = in.readString();
        this.identity = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds the object. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<KtvCreateRoomEntity> CREATOR = new Creator<KtvCreateRoomEntity>() {
        @Override
        public KtvCreateRoomEntity createFromParcel(Parcel source) {
            return new KtvCreateRoomEntity(source);
        }

        @Override
        public KtvCreateRoomEntity[] newArray(int size) {
            return new KtvCreateRoomEntity[size];
        }
    };
}
