package com.telteria.live.bean.entity;

/**
 * A red packet sent in a live room.
 */
public class SendRedPacketEntity {

    private String id;
    private String sendtime;
    private String waitTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getSendtime() {
        return sendtime == null ? "" : sendtime;
    }

    public String getWaitTime() {
        return waitTime == null ? "" : waitTime;
    }
}
