package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended KTV rooms, one page.
 */
public class queryRecommendSongRoomEntity {

    private List<SongRoomInfoListBean> songRoomInfoList;

    public List<SongRoomInfoListBean> getSongRoomInfoList() {
        if (songRoomInfoList == null) {
            songRoomInfoList = new ArrayList<>();
        }
        return songRoomInfoList;
    }

    public static class SongRoomInfoListBean {

        private String id;
        private String songRoomCode;
        private String creater;
        private String title;
        private String picUrl;
        private int roomIdCount;
        private int ticketPrice;
        private String password;
        /** the viewer has paid the ticket */
        private boolean pay;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getSongRoomCode() {
            return songRoomCode == null ? "" : songRoomCode;
        }

        public String getCreater() {
            return creater == null ? "" : creater;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(int ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public boolean isPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }

        /**
         * The number of people in the room as text; an unset count gives "0".
         */
        public String getRoomIdCountText() {
            return String.valueOf(roomIdCount);
        }
    }
}
