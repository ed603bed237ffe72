package com.telteria.live.bean.entity;

import java.util.List;

/**
 * Live rooms nearby.
 */
public class nearbyRoomListEntity {

    private List<NearbyRoomListBean> nearbyRoomList;

    public List<NearbyRoomListBean> getNearbyRoomList() {
        return nearbyRoomList;
    }

    public static class NearbyRoomListBean {

        private String roomCode;
        private String recordId;
        private String broadcastId;
        private String title;
        private String notice;
        private String coverImage;
        private String location;
        private String password;
        private int ticketPrice;
        private int onlineMembers;

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getRecordId() {
            return recordId == null ? "" : recordId;
        }

        public String getBroadcastId() {
            return broadcastId == null ? "" : broadcastId;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getNotice() {
            return notice == null ? "" : notice;
        }

        public String getCoverImage() {
            return coverImage == null ? "" : coverImage;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public int getOnlineMembers() {
            return onlineMembers;
        }
    }
}
