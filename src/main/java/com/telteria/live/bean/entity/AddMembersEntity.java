/*
 * Carries a live room's settings together with one user's relation to it, such as identity, follow
 * state, PK and red-packet fields, and can be passed between Android components as a Parcelable.
 * Every String getter in the outer class turns null into "", though most setters store null as
 * given. isSpeak derives whether posting is allowed from speakType together with checkAttention or
 * identity, and caches the answer in its field. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order and types, and the nested UserTagListBean follows the
 * same pattern.
 */
package com.telteria.live.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddMembersEntity implements Parcelable {
    private String id;
    private String roomCode;
    private String coverImage;
    private int openMode;
    private String title;
    private int creater;
    private String createTime;
    private int liveBroadcastType;
    private int noticeFlag;
    private String password;
    private int ticketPrice;
    private int displayDistance;
    private String userName;
    //广播ID
    private String broadcastId;


    private String recordId;
    private String onlineMembers;

    //公告
    private String notice;
    /**
     * Last result of isSpeak, starting as true. setSpeak overwrites it, but the next isSpeak call
     * replaces it whenever speakType is "0", "1" or "2".
     */
    private boolean isSpeak = true;
    //弹幕费用
    private String barragePrice;
    //弹幕权限 0 全部 1粉丝 2房管
    private String speakType;
    //上麦时长
    private String grabTime;
    private String remain;
    private String identity;
    private String pkCode;
    private String pkFlag;
    private String pkEndTime;
    private String headURL;
    //是否关注
    private String checkAttention;
    //红包id
    private String redPacketId;

    private int userCode;

    /**
     * Neither written to nor read from the Parcel; getUserTagList creates an empty list on demand.
     */
    private List<UserTagListBean> userTagList;

    public boolean isSpeak() {
        // Each check uses constant.equals(field), so null fields simply fail to match. A speakType
        // other than "0", "1" or "2", null included, leaves the cached value unchanged.
        if ("0".equals(speakType)) {
            isSpeak = true;

        } else if ("1".equals(speakType)) {
            // For speakType "1", only checkAttention "1" allows posting; e.g. "0" or null gives
            // false.
            if ("1".equals(checkAttention)) {
                isSpeak = true;
            } else {
                isSpeak = false;

            }
        } else if ("2".equals(speakType)) {
            // For speakType "2", identity "1" or "2" allows posting, and any other identity, null
            // included, gives false.
            if ("2".equals(identity) || "1".equals(identity)) {
                isSpeak = true;
            } else {
                isSpeak = false;
            }
        }
        return isSpeak;
    }

    public String getRedPacketId() {
        return redPacketId == null ? "" : redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        // Unlike most setters here, this one turns null into "" when storing. redPacketId is not
        // parcelled, so after a round trip it is null and reads as "".
        this.redPacketId = redPacketId == null ? "" : redPacketId;
    }

    public void setSpeak(boolean speak) {
        isSpeak = speak;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public String getCheckAttention() {
        return checkAttention == null ? "" : checkAttention;
    }

    public void setCheckAttention(String checkAttention) {
        // Stores null as given. getCheckAttention hides it, while isSpeak reads the raw field.
        this.checkAttention = checkAttention;
    }

    public String getHeadURL() {
        return headURL == null ? "" : headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL == null ? "" : headURL;
    }

    public String getPkEndTime() {
        return pkEndTime == null ? "" : pkEndTime;
    }

    public void setPkEndTime(String pkEndTime) {
        this.pkEndTime = pkEndTime == null ? "" : pkEndTime;
    }

    public String getPkCode() {
        return pkCode == null ? "" : pkCode;
    }

    public void setPkCode(String pkCode) {
        this.pkCode = pkCode;
    }

    public String getPkFlag() {
        return pkFlag == null ? "" : pkFlag;
    }

    public void setPkFlag(String pkFlag) {
        this.pkFlag = pkFlag;
    }

    public String getRemain() {
        return remain == null ? "" : remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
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

    public String getGrabTime() {
        return grabTime == null ? "" : grabTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getOnlineMembers() {
        return onlineMembers == null ? "" : onlineMembers;
    }

    public void setOnlineMembers(String onlineMembers) {
        this.onlineMembers = onlineMembers;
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

    public int getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(int ticketPrice) {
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
     * Android looks up this public static CREATOR to rebuild instances, and createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<AddMembersEntity> CREATOR = new Creator<AddMembersEntity>() {
        @Override
        public AddMembersEntity createFromParcel(Parcel source) {
            return new AddMembersEntity(source);
        }

        @Override
        public AddMembersEntity[] newArray(int size) {
            return new AddMembersEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and type must match the Parcel constructor exactly. A null String is written and
        // read back as null, which the getters still turn into "".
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
        dest.writeInt(this.ticketPrice);
        dest.writeInt(this.displayDistance);
        dest.writeString(this.userName);
        dest.writeString(this.broadcastId);
        dest.writeString(this.recordId);
        dest.writeString(this.onlineMembers);
        dest.writeString(this.notice);
        dest.writeString(this.barragePrice);
        dest.writeString(this.speakType);
        dest.writeString(this.grabTime);
        dest.writeString(this.remain);
        dest.writeString(this.identity);
        dest.writeString(this.pkCode);
        dest.writeString(this.pkFlag);
        dest.writeString(this.pkEndTime);
        dest.writeString(this.headURL);
        dest.writeString(this.checkAttention);
        // userCode goes last as an int. A new field must take the same position in both this
        // method and the constructor.
        dest.writeInt(this.userCode);
    }

    /**
     * Leaves every field at its Java default, with isSpeak true.
     */
    public AddMembersEntity() {
    }

    /**
     * Reads in the same sequence writeToParcel wrote. A mismatch would shift every later value
     * into the wrong field or type.
     */
    protected AddMembersEntity(Parcel in) {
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
        this.ticketPrice = in.readInt();
        this.displayDistance = in.readInt();
        this.userName = in.readString();
        this.broadcastId = in.readString();
        this.recordId = in.readString();
        this.onlineMembers = in.readString();
        this.notice = in.readString();
        this.barragePrice = in.readString();
        this.speakType = in.readString();
        this.grabTime = in.readString();
        this.remain = in.readString();
        this.identity = in.readString();
        this.pkCode = in.readString();
        this.pkFlag = in.readString();
        this.pkEndTime = in.readString();
        this.headURL = in.readString();
        this.checkAttention = in.readString();
        this.userCode = in.readInt();
    }

    public List<UserTagListBean> getUserTagList() {
        // Lazily creates and stores an empty list, so additions to the returned list stay with
        // this object. A null passed to setUserTagList is replaced on the next call.
        if (userTagList == null) {
            userTagList = new ArrayList<>();
        }
        return userTagList;
    }

    public void setUserTagList(List<UserTagListBean> userTagList) {
        this.userTagList = userTagList;
    }

    /**
     * One tag entry for a user. Unlike the outer class, its getters return raw values, null
     * included.
     */
    public static class UserTagListBean implements Parcelable {

        private String userId;
        private String tagCode;
        private String tagValue;
        private String tagImageUrl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTagCode() {
            return tagCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public String getTagValue() {
            return tagValue;
        }

        public void setTagValue(String tagValue) {
            this.tagValue = tagValue;
        }

        public String getTagImageUrl() {
            return tagImageUrl;
        }

        public void setTagImageUrl(String tagImageUrl) {
            this.tagImageUrl = tagImageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four Strings, read back in the same order by the Parcel constructor below.
            dest.writeString(this.userId);
            dest.writeString(this.tagCode);
            dest.writeString(this.tagValue);
            dest.writeString(this.tagImageUrl);
        }

        public UserTagListBean() {
        }

        protected UserTagListBean(Parcel in) {
            this.userId = in.readString();
            this.tagCode = in.readString();
            this.tagValue = in.readString();
            this.tagImageUrl = in.readString();
        }

        /**
         * Required by Parcelable to rebuild tags. newArray allocates an empty typed array of the
         * given size.
         */
        public static final Creator<UserTagListBean> CREATOR = new Creator<UserTagListBean>() {
            @Override
            public UserTagListBean createFromParcel(Parcel source) {
                return new UserTagListBean(source);
            }

            @Override
            public UserTagListBean[] newArray(int size) {
                return new UserTagListBean[size];
            }
        };
    }
}
