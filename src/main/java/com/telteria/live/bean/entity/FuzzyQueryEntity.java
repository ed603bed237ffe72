/*
 * Holds fuzzy search results as a list of room entries. The outer getter creates and keeps an
 * empty list when none is set. Each FuzzyQueryBean stores one room's identity, cover, title,
 * prices, flags, counts and creator. Its string accessors turn null into an empty string on both
 * set and get, and its int fields read 0 when absent.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class FuzzyQueryEntity {

    public List<FuzzyQueryBean> getFuzzyQuery() {
        if (null == fuzzyQuery) {
            fuzzyQuery = new ArrayList<>();
        }
        return fuzzyQuery;
    }

    public void setFuzzyQuery(List<FuzzyQueryBean> fuzzyQuery) {
        this.fuzzyQuery = fuzzyQuery;
    }

    /**
     * Set directly by setFuzzyQuery, which may store null; getFuzzyQuery then swaps in an empty
     * list and keeps it.
     */
    private List<FuzzyQueryBean> fuzzyQuery;

    /**
     * Fields split into Strings, mapped from null to an empty string, and ints, left at 0 when the
     * key is absent; creater and userName are in the class but not in the key list below.
     */
    public static class FuzzyQueryBean {
        /**
         * id : 102
         * roomCode : 858319
         * coverImage
         * openMode : 1
         * title : 查看&设置
         * liveBroadcastType : 2
         * noticeFlag : 0
         * password : 858319
         * ticketPrice : 0
         * displayDistance : 1
         * broadcastId : 102
         * recordId
         * notice 资料
         * barragePrice 弹幕价格
         * speakType 发言类型  1=全员禁言 2=用户禁言
         * anchorType 主播类型  1= 普通主播
         * onlineMembers 在线人数
         * grabTime 抢麦秒数  多少秒以后抢麦
         * distance 创建时距离  创建房间时距离
         * remain: "",
         * statusFlag 状态标签  0默认状态 1闲置
         * identity 是否供需账户 （空字符表示不是）1供案 2需求
         * pkFlag pk标签
         * redPacketId 红包id  为空字暂表示没有红包
         * createTime
         * location : ""
         */

        private String id;
        /**
         * The ids, codes and text fields here are Strings, so a numeric value such as a room code
         * is kept as text; callers that need a number must parse it, and an absent key reads as an
         * empty string.
         */
        private String roomCode;
        private String coverImage;
        private String remain;
        private String recordId;
        private String redPacketId;
        private String notice;
        private String identity;
        /**
         * grabTime is a String, so the seconds count described in the key list must be parsed
         * before any arithmetic, and it reads as an empty string when missing.
         */
        private String grabTime;
        private String location;
        /**
         * openMode, liveBroadcastType, noticeFlag and statusFlag are int codes; an absent key
         * reads 0, which for statusFlag is the default state in the key list.
         */
        private int openMode;
        private String title;
        private int creater;
        private String createTime;
        private int liveBroadcastType;
        private int noticeFlag;
        private int password;
        /**
         * ticketPrice and barragePrice are ints passed through with no unit conversion; 0 is also
         * what an absent key gives.
         */
        private int ticketPrice;
        private int displayDistance;
        private String broadcastId;
        private String userName;
        private int barragePrice;
        /**
         * speakType 1 and 2 are the two muted modes in the key list; 0, the unset value, matches
         * neither.
         */
        private int speakType;
        private int anchorType;
        /**
         * onlineMembers and distance are plain int counts read as given; nothing here clamps
         * negatives, unlike the hot amount and star getters of the family classes.
         */
        private int onlineMembers;
        private int distance;
        private int statusFlag;
        /**
         * pkFlag is an int flag and reads 0 when the key is absent.
         */
        private int pkFlag;

        public String getId() {
            return null == id ? "" : id;
        }

        public void setId(String id) {
            this.id = null == id ? "" : id;
        }

        public String getRoomCode() {
            return null == roomCode ? "" : roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = null == roomCode ? "" : roomCode;
        }

        public String getCoverImage() {
            return null == coverImage ? "" : coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = null == coverImage ? "" : coverImage;
        }

        public int getOpenMode() {
            return openMode;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public String getTitle() {
            return null == title ? "" : title;
        }

        public void setTitle(String title) {
            this.title = null == title ? "" : title;
        }

        public int getCreater() {
            return creater;
        }

        public void setCreater(int creater) {
            this.creater = creater;
        }

        public String getCreateTime() {
            return null == createTime ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = null == createTime ? "" : createTime;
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
            return null == userName ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = null == userName ? "" : userName;
        }

        public String getBroadcastId() {
            return null == broadcastId ? "" : broadcastId;
        }

        public void setBroadcastId(String broadcastId) {
            this.broadcastId = null == broadcastId ? "" : broadcastId;
        }

        public String getRecordId() {
            return null == recordId ? "" : recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = null == recordId ? "" : recordId;
        }

        public String getNotice() {
            return null == notice ? "" : notice;
        }

        public void setNotice(String notice) {
            this.notice = null == notice ? "" : notice;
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
            return null == grabTime ? "" : grabTime;
        }

        public void setGrabTime(String grabTime) {
            this.grabTime = null == grabTime ? "" : grabTime;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        /**
         * remain is a String whose sample in the key list is empty; it is returned as stored, or
         * as an empty string when null.
         */
        public String getRemain() {
            return null == remain ? "" : remain;
        }

        public void setRemain(String remain) {
            this.remain = null == remain ? "" : remain;
        }

        public int getStatusFlag() {
            return statusFlag;
        }

        public void setStatusFlag(int statusFlag) {
            this.statusFlag = statusFlag;
        }

        /**
         * Returns an empty string both for a missing key and for the empty value the key list uses
         * for an account that is not a supply or demand account, so the two cases read alike.
         */
        public String getIdentity() {
            return null == identity ? "" : identity;
        }

        public void setIdentity(String identity) {
            this.identity = null == identity ? "" : identity;
        }

        public int getPkFlag() {
            return pkFlag;
        }

        public void setPkFlag(int pkFlag) {
            this.pkFlag = pkFlag;
        }

        /**
         * An empty result covers both null and an empty value, which the key list treats as no red
         * packet, so callers should test isEmpty rather than null.
         */
        public String getRedPacketId() {
            return null == redPacketId ? "" : redPacketId;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = null == redPacketId ? "" : redPacketId;
        }

        /**
         * location follows the same null-to-empty rule in setter and getter, so setting and then
         * reading it never yields null.
         */
        public String getLocation() {
            return null == location ? "" : location;
        }

        public void setLocation(String location) {
            this.location = null == location ? "" : location;
        }
    }

}
