package com.telteria.live.bean.entity;

/**
 * The PK a live room is in: both hosts, their scores and the time span.
 */
public class EnterPkEntity {

    private String roomId;
    private String user1Id;
    private String user2Id;
    private int user1Balance;
    private int user2Balance;
    private String startTime;
    private String endTime;

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public String getUser1Id() {
        return user1Id == null ? "" : user1Id;
    }

    public String getUser2Id() {
        return user2Id == null ? "" : user2Id;
    }

    public int getUser1Balance() {
        return user1Balance;
    }

    public int getUser2Balance() {
        return user2Balance;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }
}
