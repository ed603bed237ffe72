/*
 * Holds one integer purchase flag, isPayed, which reads 0 until set; its field comment says 0
 * means unpaid.
 */
package com.telteria.live.bean.entity;

public class CheckTicketEntity {

    /**
     * isPayed : 0
     */

    private int isPayed;//0：未缴纳，1：已买票   购票状态，用于显示购票卡片

    public int getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }
}
