/*
 * Holds a list of top entries, each a flat record of one broadcast's settings, owner name, counts
 * and location. Most accessors pass values through unchanged. Only location and statusFlag turn
 * null into an empty string, in both the getter and the setter, so those two never reach a caller
 * as null. Several fields that the room detail entity keeps as int or String use the other type
 * here, so values cannot be copied between the two classes without conversion.
 */
package com.telteria.live.bean.entity;

import java.util.List;

public class TopEntity {


    /**
     * The getter returns this list itself, or null if never set, so a caller that edits it changes
     * this entity.
     */
    private List<Top4Bean> top4;

    public List<Top4Bean> getTop4() {
        return top4;
    }

    public void setTop4(List<Top4Bean> top4) {
        this.top4 = top4;
    }


    public static class Top4Bean {

        private String id;
        private int openMode;

        private String title;
        /**
         * creater is an int here, while SongRoomDetailEntity stores creater as a String.
         */
        private int creater;
        private String createTime;
        private int liveBroadcastType;
        private int noticeFlag;
        /**
         * password is a String here, while SongRoomDetailEntity stores it as an int.
         */
        private String password;
        private int ticketPrice;
        private int displayDistance;
        private String remain;
        private String userName;
        private String broadcastId;
        private String recordId;
        private String notice;
        private int barragePrice;
        private int speakType;
        private String anchorType;
        /**
         * onlineMembers is kept as a String here, so arithmetic on it needs parsing, unlike the
         * int count in SongRoomDetailEntity.
         */
        private String onlineMembers;
        private String grabTime;
        private int distance;
        private String location;
        /**
         * The field starts null until a setter runs, so the getter repeats the null check and
         * returns "" in that case.
         */
        public String getLocation() {
            return location==null?"":location;
        }

        /**
         * Normalizing on write means that, after any set, the field holds "" instead of null.
         */
        public void setLocation(String location) {
            this.location = location==null?"":location;
        }
        /**
         * statusFlag is a String here, with the same null-to-empty handling as location.
         * SongRoomDetailEntity keeps statusFlag as an int.
         */
        private String statusFlag;

        public String getStatusFlag() {
            return statusFlag==null?"":statusFlag;
        }

        public void setStatusFlag(String statusFlag) {
            this.statusFlag = statusFlag==null?"":statusFlag;
        }

        private String roomCode;
        private String coverImage;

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

        public String getPassword() {
            return password;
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

        public String getAnchorType() {
            return anchorType;
        }

        public void setAnchorType(String anchorType) {
            this.anchorType = anchorType;
        }

        public String getOnlineMembers() {
            return onlineMembers;
        }

        public void setOnlineMembers(String onlineMembers) {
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


        /**
         * remain is a plain pass-through String, and it may be null.
         */
        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }
    }
}
