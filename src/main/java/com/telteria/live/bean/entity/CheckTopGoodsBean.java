/*
 * Holds the hasTopGoods flag as a string behind a getter and setter.
 */
package com.telteria.live.bean.entity;

public class CheckTopGoodsBean {

    /**
     * hasTopGoods : 1
     */

    private String hasTopGoods;

    public String getHasTopGoods() {
        // A null value is reported as "0", so a caller sees "0" rather than null.
        return hasTopGoods == null ? "0" : hasTopGoods;
    }

    public void setHasTopGoods(String hasTopGoods) {
        this.hasTopGoods = hasTopGoods;
    }
}
