package com.telteria.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended live rooms.
 */
public class HomeRecommedBean {

    private List<RecommendListBean> recommendList;

    public List<RecommendListBean> getRecommendList() {
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        return recommendList;
    }

    public static class RecommendListBean {

        private int onlineCount;
        private RoomBean room;

        public int getOnlineCount() {
            return onlineCount;
        }

        public RoomBean getRoom() {
            return room;
        }
    }

    /**
     * The room of one recommendation.
     */
    public static class RoomBean {

        private String coverImage;
        private int ticketPrice;
        private String password;
        private String roomCode;
        private String notice;
        private String title;
        private String broadcastId;
        private int barragePrice;
        private int speakType;
        private int statusFlag;
        private String location;

        public String getCoverImage() {
            return coverImage == null ? "" : coverImage;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getNotice() {
            return notice == null ? "" : notice;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getBroadcastId() {
            return broadcastId == null ? "" : broadcastId;
        }

        public int getBarragePrice() {
            return barragePrice;
        }

        public int getSpeakType() {
            return speakType;
        }

        public int getStatusFlag() {
            return statusFlag;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }
    }
}
