/*
 * Holds a list of song room entries with id, code, creator, title, picture URL, counts, ticket
 * price, password, a pay flag and an open type. getRecommendSongRoomVOList stores an empty list on
 * first call. The String fields turn null into an empty string on both read and write.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class queryFollowSongRoomEntity {


    private List<RecommendSongRoomVOListBean> recommendSongRoomVOList;

    public List<RecommendSongRoomVOListBean> getRecommendSongRoomVOList() {
        if (recommendSongRoomVOList == null) {
            recommendSongRoomVOList = new ArrayList<>();
        }
        return recommendSongRoomVOList;
    }

    public void setRecommendSongRoomVOList(List<RecommendSongRoomVOListBean> recommendSongRoomVOList) {
        this.recommendSongRoomVOList = recommendSongRoomVOList;
    }

    public static class RecommendSongRoomVOListBean {

        private String id;
        private String songRoomCode;
        private String creater;
        private String title;
        private String picUrl;
        /**
         * Primitive ints default to 0 when absent, so an entry with no data reports a count and
         * ticket price of 0.
         */
        private int roomIdCount;
        private int ticketPrice;
        private String password;
        /**
         * Defaults to false; isPay is its getter, following the bean convention for booleans.
         */
        private boolean pay;
        private int openType;
        /**
         * Written only by setRoomIdCountString, which turns null into an empty string; no getter
         * returns it.
         */
        private String roomIdCountString;

        public String getRoomIdCountString() {
            // Derived from roomIdCount on each call, not from the roomIdCountString field, so
            // setRoomIdCountString has no effect here. With roomIdCount 12 this returns "12", and
            // with it unset it returns "0".
            return String.valueOf(roomIdCount);
        }

        public void setRoomIdCountString(String roomIdCountString) {
            this.roomIdCountString = roomIdCountString == null ? "" : roomIdCountString;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getSongRoomCode() {
            return songRoomCode == null ? "" : songRoomCode;
        }

        public void setSongRoomCode(String songRoomCode) {
            this.songRoomCode = songRoomCode == null ? "" : songRoomCode;
        }

        public String getCreater() {
            return creater == null ? "" : creater;
        }

        public void setCreater(String creater) {
            this.creater = creater == null ? "" : creater;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl == null ? "" : picUrl;
        }

        public int getRoomIdCount() {
            return roomIdCount;
        }

        public void setRoomIdCount(int roomIdCount) {
            this.roomIdCount = roomIdCount;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(int ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getPassword() {
            // Returns the stored string, or an empty string when null, so a room with no password
            // reads as empty.
            return password == null ? "" : password;
        }

        public void setPassword(String password) {
            this.password = password == null ? "" : password;
        }

        public boolean isPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }
    }
}
