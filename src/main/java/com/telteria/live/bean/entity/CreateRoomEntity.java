/*
 * Holds the settings and identifiers of a live room and carries them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor move the fields in one fixed order, which
 * differs from the order they are declared in, and the two must stay in step. Every String getter
 * returns "" instead of null. Only some setters turn null into "", so a maintainer cannot rely on
 * the fields themselves being non-null.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateRoomEntity implements Parcelable {

    private String id;
    private String roomCode;
    private String title;
    private String coverImage;
    /**
     * The int fields openMode, creater, liveBroadcastType, noticeFlag and displayDistance start at
     * 0 and their getters return them unchanged, so an unset value and an explicit 0 look the same
     * to callers.
     */
    private int openMode;
    private int creater;
    private String createTime;
    private int liveBroadcastType;
    private int noticeFlag;
    private String password;
    private String ticketPrice;
    private int displayDistance;
    private String userName;
    private String broadcastId;
    private String recordId;
    private String notice;

    /**
     * The setters for familyId, subsidyLength, isAnchorSubsidyToday, subsidyContent and
     * subsidyActStatus store "" when given null. The fields can still be null after the default
     * constructor or after reading a Parcel that carried null.
     */
    private String familyId;
    private String subsidyLength;

    private String isAnchorSubsidyToday;

    private String subsidyContent;

    private String subsidyActStatus;

    /**
     * Unlike the subsidy fields above, the setters for barragePrice and speakType store null as
     * given, and only their getters hide it behind "".
     */
    private String barragePrice;


    private String speakType;


    /**
     * Each String getter here turns a null field into "", so callers can compare or display the
     * value without a null check.
     */
    public String getSubsidyContent() {
        return subsidyContent == null ? "" : subsidyContent;
    }

    public void setSubsidyContent(String subsidyContent) {
        this.subsidyContent = subsidyContent == null ? "" : subsidyContent;
    }

    public String getSubsidyActStatus() {
        return subsidyActStatus == null ? "" : subsidyActStatus;
    }

    public void setSubsidyActStatus(String subsidyActStatus) {
        this.subsidyActStatus = subsidyActStatus == null ? "" : subsidyActStatus;
    }

    public String getFamilyId() {
        return familyId == null ? "" : familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId == null ? "" : familyId;
    }

    public String getSubsidyLength() {
        return subsidyLength == null ? "" : subsidyLength;
    }

    public void setSubsidyLength(String subsidyLength) {
        this.subsidyLength = subsidyLength == null ? "" : subsidyLength;
    }

    public String getIsAnchorSubsidyToday() {
        return isAnchorSubsidyToday == null ? "" : isAnchorSubsidyToday;
    }

    public void setIsAnchorSubsidyToday(String isAnchorSubsidyToday) {
        this.isAnchorSubsidyToday = isAnchorSubsidyToday == null ? "" : isAnchorSubsidyToday;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    /**
     * Stores null as given; getRecordId still reports it as "". The setters for notice, id,
     * roomCode, title and the other earlier fields behave the same way.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBarragePrice() {
        return barragePrice == null ? "" : barragePrice;
    }

    public void setBarragePrice(String barragePrice) {
        this.barragePrice = barragePrice;
    }

    public String getSpeakType() {
        return speakType == null ? "" : speakType;
    }

    public void setSpeakType(String speakType) {
        this.speakType = speakType;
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

    public String getCoverImage() {
        return coverImage == null ? "" : coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getOpenMode() {
        return openMode;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreater() {
        return creater;
    }

    public void setCreater(int creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLiveBroadcastType() {
        return liveBroadcastType;
    }

    public void setLiveBroadcastType(int liveBroadcastType) {
        this.liveBroadcastType = liveBroadcastType;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTicketPrice() {
        return ticketPrice == null ? "" : ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public int getDisplayDistance() {
        return displayDistance;
    }

    public void setDisplayDistance(int displayDistance) {
        this.displayDistance = displayDistance;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBroadcastId() {
        return broadcastId == null ? "" : broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    /**
     * Leaves every String null and every int 0 until setters run, and the getters report those
     * Strings as "".
     */
    public CreateRoomEntity() {
    }

    /**
     * Writes the fields in a fixed sequence of strings and ints that the Parcel constructor must
     * read back in exactly the same sequence. A new field has to be added at the same position in
     * both places. writeString accepts null, so a null field comes back as null rather than "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.roomCode);
        dest.writeString(this.coverImage);
        dest.writeInt(this.openMode);
        dest.writeString(this.title);
        dest.writeInt(this.creater);
        dest.writeString(this.createTime);
        dest.writeInt(this.liveBroadcastType);
        dest.writeInt(this.noticeFlag);
        dest.writeString(this.password);
        dest.writeString(this.ticketPrice);
        dest.writeInt(this.displayDistance);
        dest.writeString(this.userName);
        dest.writeString(this.broadcastId);
        dest.writeString(this.recordId);
        dest.writeString(this.notice);
        dest.writeString(this.familyId);
        dest.writeString(this.subsidyLength);
        dest.writeString(this.isAnchorSubsidyToday);
        dest.writeString(this.subsidyContent);
        dest.writeString(this.subsidyActStatus);
        dest.writeString(this.barragePrice);
        dest.writeString(this.speakType);
    }

    /**
     * Reads values by position, not by name. For example, if title were read before openMode, the
     * int slot of openMode would be read as a string and every later field would shift. Nothing
     * here normalises null, so the null-safe setters are bypassed.
     */
    protected CreateRoomEntity(Parcel in) {
        this.id = in.readString();
        this.roomCode = in.readString();
        this.coverImage = in.readString();
        this.openMode = in.readInt();
        this.title = in.readString();
        this.creater = in.readInt();
        this.createTime = in.readString();
        this.liveBroadcastType = in.readInt();
        this.noticeFlag = in.readInt();
        this.password = in.readString();
        this.ticketPrice = in.readString();
        this.displayDistance = in.readInt();
        this.userName = in.readString();
        this.broadcastId = in.readString();
        this.recordId = in.readString();
        this.notice = in.readString();
        this.familyId = in.readString();
        this.subsidyLength = in.readString();
        this.isAnchorSubsidyToday = in.readString();
        this.subsidyContent = in.readString();
        this.subsidyActStatus = in.readString();
        this.barragePrice = in.readString();
        this.speakType = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a Parcel. createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array whose elements are
     * all null.
     */
    public static final Creator<CreateRoomEntity> CREATOR = new Creator<CreateRoomEntity>() {
        @Override
        public CreateRoomEntity createFromParcel(Parcel source) {
            return new CreateRoomEntity(source);
        }

        @Override
        public CreateRoomEntity[] newArray(int size) {
            return new CreateRoomEntity[size];
        }
    };

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors that would
     * need a special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
