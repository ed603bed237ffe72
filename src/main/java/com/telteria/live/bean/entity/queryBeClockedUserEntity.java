/*
 * Holds a user id and a set of integer role and status flags. getBeClockUserVO returns an unsaved
 * empty bean when the field is null, so reading flags on an empty entity gives 0 for each and an
 * empty id.
 */
package com.telteria.live.bean.entity;

public class queryBeClockedUserEntity {


    private BeClockUserVOBean beClockUserVO;

    public BeClockUserVOBean getBeClockUserVO() {
        // The fresh bean is not stored, so calling setters on it does not change this entity.
        return beClockUserVO == null ? new BeClockUserVOBean() : beClockUserVO;
    }

    public void setBeClockUserVO(BeClockUserVOBean beClockUserVO) {
        this.beClockUserVO = beClockUserVO;
    }

    public static class BeClockUserVOBean {
        /**
         * setId stores null as given; getId turns it into an empty string.
         */
        private String id;
        /**
         * Each int flag is a primitive that reads as 0 when never set; any value passes through
         * unchecked.
         */
        private int roomOwner;
        private int isAdmin;
        private int isHost;
        private int isGuest;
        private int isOn;
        private int isForbbon;
        private int isBlack;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRoomOwner() {
            return roomOwner;
        }

        public void setRoomOwner(int roomOwner) {
            this.roomOwner = roomOwner;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public int getIsHost() {
            return isHost;
        }

        public void setIsHost(int isHost) {
            this.isHost = isHost;
        }

        public int getIsGuest() {
            return isGuest;
        }

        public void setIsGuest(int isGuest) {
            this.isGuest = isGuest;
        }

        public int getIsOn() {
            return isOn;
        }

        public void setIsOn(int isOn) {
            this.isOn = isOn;
        }

        public int getIsForbbon() {
            return isForbbon;
        }

        public void setIsForbbon(int isForbbon) {
            this.isForbbon = isForbbon;
        }

        public int getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }
    }
}
