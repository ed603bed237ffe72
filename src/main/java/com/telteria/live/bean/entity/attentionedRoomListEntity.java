/*
 * Carries the list of followed rooms, each entry describing a live room: ids, cover, title, owner,
 * live settings and prices, anchor details and location. Entries are plain get/set holders; only
 * location gets null handling, turned into "" on both read and write, while every other String may
 * come back null and every int reads 0 until set.
 */
package com.telteria.live.bean.entity;

import java.util.List;

/**
 * 已关注房间列表
 */
public class attentionedRoomListEntity {

    /**
     * Returned as held, so the list is null when never set; callers must check before iterating.
     */
    private List<AttentionedRoomListBean> attentionedRoomList;

    public List<AttentionedRoomListBean> getAttentionedRoomList() {
        return attentionedRoomList;
    }

    public void setAttentionedRoomList(List<AttentionedRoomListBean> attentionedRoomList) {
        this.attentionedRoomList = attentionedRoomList;
    }

    /**
     * Many fields here are int codes such as openMode, liveBroadcastType, speakType, anchorType
     * and statusFlag; this class stores them without checking their values.
     */
    public static class AttentionedRoomListBean {
        private String id;
        private String roomCode;
        private String coverImage;
        private int openMode;
        private String title;
        /**
         * creater is an int while id, broadcastId and recordId are Strings.
         */
        private int creater;
        /**
         * createTime, grabTime and remain are Strings passed through unparsed.
         */
        private String createTime;
        private int liveBroadcastType;
        private int speakType;
        private int barragePrice;
        private int noticeFlag;
        private String remain;
        private int statusFlag;
        /**
         * ticketPrice and barragePrice are ints here, while VideoInfoBean keeps ticketPrice as a
         * String, so copying between them needs conversion.
         */
        private int ticketPrice;
        private int displayDistance;
        private String userName;
        private String broadcastId;
        private String recordId;
        private String location;
        /**
         * distance is an int here but a String in VideoInfoBean; displayDistance is a separate int
         * and nothing ties the two together.
         */
        private int distance;
        private int anchorType;
        /**
         * A missing member count reads the same as zero.
         */
        private int onlineMembers;
        private String grabTime;
        private String notice;
        /**
         * The field is headURL but the accessors are getHeadUrl/setHeadUrl, so field-based mapping
         * uses headURL as the key while accessor-based code sees headUrl.
         */
        private String headURL; //头像
        private String identity;//关系
        /**
         * Stored as an int, unlike the String password in VideoInfoBean.
         */
        private int password;

        private int pkFlag; // 是否pk状态

        /**
         * Returns "" instead of null so callers can show or compare it directly.
         */
        public String getLocation() {
            return location == null ? "" : location;
        }

        /**
         * Also normalizes on write, so a null passed in is stored as ""; a null placed straight
         * into the field, as by reflection, is still covered by the getter.
         */
        public void setLocation(String location) {
            this.location = location == null ? "" : location;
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

        public String getCoverImage() {
            return coverImage;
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
            return title;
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
            return createTime;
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

        public int getDisplayDistance() {
            return displayDistance;
        }

        public void setDisplayDistance(int displayDistance) {
            this.displayDistance = displayDistance;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBroadcastId() {
            return broadcastId;
        }

        public void setBroadcastId(String broadcastId) {
            this.broadcastId = broadcastId;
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

        public int getBarragePrice() {
            return barragePrice;
        }

        public void setBarragePrice(int barragePrice) {
            this.barragePrice = barragePrice;
        }

        public int getSpeakType() {
            return speakType;
        }

        public void setSpeakType(int speakType) {
            this.speakType = speakType;
        }

        public int getAnchorType() {
            return anchorType;
        }

        public void setAnchorType(int anchorType) {
            this.anchorType = anchorType;
        }

        public int getOnlineMembers() {
            return onlineMembers;
        }

        public void setOnlineMembers(int onlineMembers) {
            this.onlineMembers = onlineMembers;
        }

        public String getGrabTime() {
            return grabTime;
        }

        public void setGrabTime(String grabTime) {
            this.grabTime = grabTime;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public int getStatusFlag() {
            return statusFlag;
        }

        public void setStatusFlag(int statusFlag) {
            this.statusFlag = statusFlag;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getPkFlag() {
            return pkFlag;
        }

        public void setPkFlag(int pkFlag) {
            this.pkFlag = pkFlag;
        }

        public String getHeadUrl() {
            return headURL;
        }

        public void setHeadUrl(String headURL) {
            this.headURL = headURL;
        }
    }
}
