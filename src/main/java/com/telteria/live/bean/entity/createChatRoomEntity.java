package com.telteria.live.bean.entity;

/**
 * A chat room just created.
 */
public class createChatRoomEntity {

    private String roomId;
    private String roomCode;

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }
}
