/*
 * Wraps a single integer grab amount, which is 0 until set.
 */
package com.telteria.live.bean.entity;

public class grabRedPacketEntity {


    private int grabAmount;

    public int getGrabAmount() {
        return grabAmount;
    }

    public void setGrabAmount(int grabAmount) {
        this.grabAmount = grabAmount;
    }
}
