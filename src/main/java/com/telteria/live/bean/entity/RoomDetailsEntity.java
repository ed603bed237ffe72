package com.telteria.live.bean.entity;

/**
 * Details of a live room.
 */
public class RoomDetailsEntity {

    private GetRoomDetailsBean getRoomDetails;

    public GetRoomDetailsBean getGetRoomDetails() {
        return getRoomDetails;
    }

    public static class GetRoomDetailsBean {

        private String roomCode;
        private String broadcastId;
        private String recordId;
        private String userCode;
        private String notice;
        /** 1: the room has a password */
        private int password;
        private int ticketPrice;
        private int speakType;
        private int barragePrice;
        /** 1: in a PK */
        private int pkFlag;

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getBroadcastId() {
            return broadcastId == null ? "" : broadcastId;
        }

        public String getRecordId() {
            return recordId == null ? "" : recordId;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getNotice() {
            return notice == null ? "" : notice;
        }

        public int getPassword() {
            return password;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public int getSpeakType() {
            return speakType;
        }

        public int getBarragePrice() {
            return barragePrice;
        }

        public int getPkFlag() {
            return pkFlag;
        }
    }
}
