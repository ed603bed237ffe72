package com.telteria.live.bean;

/**
 * 红包领取结果
 */
public class RedPacketInfoEntity {

    /**
     * 红包id
     */
    private String redPacketId;

    /**
     * 剩余红包个数
     */
    private int remain;

    /**
     * 抓取时间
     */
    private String grabTime;

    /**
     * Holds the result of grabbing a red packet: its id, how many are left and the grab time.
     * These getters return the fields unchanged, so null strings reach callers.
     */
    public String getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }
}
