package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat rooms, one page.
 */
public class selectChatroomListEntity {

    private List<SysChatRoomListBean> sysChatRoomList;

    public List<SysChatRoomListBean> getSysChatRoomList() {
        if (sysChatRoomList == null) {
            sysChatRoomList = new ArrayList<>();
        }
        return sysChatRoomList;
    }

    public static class SysChatRoomListBean {

        private String id;
        private String roomCode;
        private String roomTitle;
        private String roomHeadUrl;
        private String roomOwnerId;
        private String roomMemberCount;
        /** "1": has a password */
        private String passwordRoomFlag;
        /** "1": charges an entry fee */
        private String chargeRoomFlag;
        private String roomEnterPay;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getRoomTitle() {
            return roomTitle == null ? "" : roomTitle;
        }

        public String getRoomHeadUrl() {
            return roomHeadUrl == null ? "" : roomHeadUrl;
        }

        public String getRoomOwnerId() {
            return roomOwnerId == null ? "" : roomOwnerId;
        }

        public String getRoomMemberCount() {
            return roomMemberCount == null ? "" : roomMemberCount;
        }

        public String getPasswordRoomFlag() {
            return passwordRoomFlag == null ? "" : passwordRoomFlag;
        }

        public String getChargeRoomFlag() {
            return chargeRoomFlag == null ? "" : chargeRoomFlag;
        }

        public String getRoomEnterPay() {
            return roomEnterPay == null ? "" : roomEnterPay;
        }
    }
}
