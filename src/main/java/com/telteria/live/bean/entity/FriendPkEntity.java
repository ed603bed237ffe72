package com.telteria.live.bean.entity;

/**
 * A PK started with a friend.
 */
public class FriendPkEntity {

    private String roomId;
    private String user1Id;
    private String user2Id;

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getUser1Id() {
        return user1Id == null ? "" : user1Id;
    }

    public String getUser2Id() {
        return user2Id == null ? "" : user2Id;
    }
}
