/*
 * Holds only the number of gifts sent, as a plain int that reads 0 until set.
 */
package com.telteria.live.bean.entity;

/**
 * 功能描述:用户赠送礼物实体
 */
public class PresentBean {

    /**
     * 礼物的数量
     *
     * int presentNumber;
     */
    private int presentNumber;

    public int getPresentNumber() {
        return presentNumber;
    }

    public void setPresentNumber(int presentNumber) {
        this.presentNumber = presentNumber;
    }
}
