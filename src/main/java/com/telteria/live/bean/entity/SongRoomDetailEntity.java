/*
 * Holds one room's details as plain fields with getters and setters, and moves them between
 * Android components through a Parcel. writeToParcel writes the fields in a fixed sequence, and
 * the protected Parcel constructor reads them back in that same sequence, so the two must always
 * change together. clone gives a shallow copy. Two display getters build text from other fields
 * instead of returning their own backing fields. The nested host and guest beans each carry three
 * strings and parcel themselves the same way, nested inside the outer parcel.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Cloneable so that Object.clone in clone() copies fields instead of throwing.
 */
public class SongRoomDetailEntity implements Parcelable,Cloneable {

    private String id;
    /**
     * getOnlineMembersString does not read this field and builds its text from onlineMembers, so a
     * value set here only travels through the parcel.
     */
    private String onlineMembersString;
    private String roomCodeText;
    private int onlineMembers;
    /**
     * This field is not written to or read from the parcel, so after a parcel round trip it is
     * null. clone shares the same instance with the original.
     */
    private getMicorderListEntity.OnMircUserVoBean onMircUserVo;

    /**
     * Shallow copy: super.clone copies each field's reference, so hostVO, guestVO and onMircUserVo
     * stay shared with the original, and changing them through one object shows in the other.
     * Strings and ints are effectively independent.
     */
    @Override
    public Object clone() {
        SongRoomDetailEntity dcj = null;
        try {

            dcj = (SongRoomDetailEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return dcj;

    }

    /**
     * totalNum is not part of the parcel, so a copy rebuilt from a Parcel returns null here.
     */
    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    private String totalNum;


    /**
     * identity is the last value written to the parcel and the last one read back.
     */
    private String identity;

    public getMicorderListEntity.OnMircUserVoBean getOnMircUserVo() {
        return onMircUserVo;
    }

    public void setOnMircUserVo(getMicorderListEntity.OnMircUserVoBean onMircUserVo) {
        this.onMircUserVo = onMircUserVo;
    }

    /**
     * Derived from onlineMembers on each call and ignores onlineMembersString. For example,
     * onlineMembers 12 gives "在线12人", and the default 0 gives "在线0人".
     */
    public String getOnlineMembersString() {
        return "在线"+onlineMembers+"人";
    }

    public void setOnlineMembersString(String onlineMembersString) {
        this.onlineMembersString = onlineMembersString;
    }

    /**
     * Prefixes roomCode rather than returning roomCodeText. Roomcode "8801" gives "ID8801", and a
     * null roomCode gives "IDnull" through string concatenation.
     */
    public String getRoomCodeText() {
        return "ID"+roomCode;
    }

    public void setRoomCodeText(String roomCodeText) {
        this.roomCodeText = roomCodeText;
    }

    public int getOnlineMembers() {
        return onlineMembers;
    }

    public void setOnlineMembers(int onlineMembers) {
        this.onlineMembers = onlineMembers;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBackgroundPicUrl() {
        return backgroundPicUrl;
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
        return title;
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
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime;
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

    /**
     * The password is held as an int here, and it is written to the parcel with writeInt.
     */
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
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public HostVOBean getHostVO() {
        return hostVO;
    }

    public void setHostVO(HostVOBean hostVO) {
        this.hostVO = hostVO;
    }

    public GuestVOBean getGuestVO() {
        return guestVO;
    }

    public void setGuestVO(GuestVOBean guestVO) {
        this.guestVO = guestVO;
    }

    private String roomCode;
    private String picUrl;
    private String backgroundPicUrl;
    private int openType;
    private int orderType;
    private int microphoneTime;
    private String title;
    private int talkType;
    private int priceType;
    private int autoChangeMicrophone;
    private String creater;
    private String createTime;
    private int noticeFlag;
    private int password;
    private int ticketPrice;
    private String userName;
    private String headUrl;
    private String userCode;
    private String recordId;
    private String notice;
    private int statusFlag;
    private HostVOBean hostVO;
    private GuestVOBean guestVO;

    /**
     * This constructor is declared explicitly because declaring the Parcel constructor removes
     * Java's implicit no-arg constructor.
     */
    public SongRoomDetailEntity() {
    }

    /**
     * Three strings parceled as userId, userName, headUrl. The Parcel constructor reads them in
     * the same order, and any of them may be null, since writeString and readString carry null.
     */
    public static class HostVOBean implements Parcelable {

        private String userId;
        private String userName;
        private String headUrl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }



        /**
         * Android rebuilds a Parcelable through its public static CREATOR. The outer
         * readParcelable finds this one by class name when it reads hostVO.
         */
        public static final Creator<HostVOBean> CREATOR = new Creator<HostVOBean>() {
            @Override
            public HostVOBean createFromParcel(Parcel in) {
                return new HostVOBean(in);
            }

            @Override
            public HostVOBean[] newArray(int size) {
                return new HostVOBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.headUrl);
        }

        public HostVOBean() {
        }

        protected HostVOBean(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
            this.headUrl = in.readString();
        }


        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Same layout and parcel order as HostVOBean. Because both write identical fields, only the
     * class name that writeParcelable records tells them apart.
     */
    public static class GuestVOBean implements Parcelable  {

        private String userId;
        private String userName;
        private String headUrl;
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public static final Creator<GuestVOBean> CREATOR = new Creator<GuestVOBean>() {
            @Override
            public GuestVOBean createFromParcel(Parcel in) {
                return new GuestVOBean(in);
            }

            @Override
            public GuestVOBean[] newArray(int size) {
                return new GuestVOBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.headUrl);
        }

        public GuestVOBean() {
        }

        protected GuestVOBean(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
            this.headUrl = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel format. Every write must match, one for one, the read at
     * the same position in the Parcel constructor. Inserting, removing or reordering a line on
     * only one side shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.userCode);
        dest.writeString(this.recordId);
        dest.writeString(this.notice);
        dest.writeInt(this.onlineMembers);
        // This field is still written even though its getter derives the text, so the slot must
        // stay in place for the reader's order.
        dest.writeString(this.onlineMembersString);

        dest.writeInt(this.statusFlag);
        // writeParcelable records the class name before the bean's own data and writes a null
        // marker when the bean is null. Guest comes before host, and the reader follows that
        // order.
        dest.writeParcelable(this.guestVO, flags);
        dest.writeParcelable(this.hostVO, flags);
        dest.writeString(this.identity);
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it. onMircUserVo, totalNum and
     * roomCodeText are not restored and keep their defaults.
     */
    protected SongRoomDetailEntity(Parcel in) {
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
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.userCode = in.readString();
        this.recordId = in.readString();
        this.notice = in.readString();
        this.onlineMembers = in.readInt();
        this.onlineMembersString = in.readString();

        this.statusFlag = in.readInt();
        // Guest is read before host to match the write order. The nested bean's class loader lets
        // readParcelable resolve the recorded class name. A null marker yields null.
        this.guestVO = in.readParcelable(GuestVOBean.class.getClassLoader());
        this.hostVO = in.readParcelable(HostVOBean.class.getClassLoader());
        this.identity = in.readString();
    }

    /**
     * The creator is used wherever a SongRoomDetailEntity is read from a Parcel, and it delegates
     * to the protected constructor.
     */
    public static final Creator<SongRoomDetailEntity> CREATOR = new Creator<SongRoomDetailEntity>() {
        @Override
        public SongRoomDetailEntity createFromParcel(Parcel source) {
            return new SongRoomDetailEntity(source);
        }

        @Override
        public SongRoomDetailEntity[] newArray(int size) {
            return new SongRoomDetailEntity[size];
        }
    };
}
