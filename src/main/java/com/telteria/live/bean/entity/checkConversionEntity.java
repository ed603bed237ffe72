/*
 * Holds a conversion flag and a star amount, built from JSON by objectFromData, with the star
 * getter reporting null or negative amounts as 0.
 */
package com.telteria.live.bean.entity;

import com.google.gson.Gson;

public class checkConversionEntity {

    private int conversionFlag;
    private Long conversionStar;

    /**
     * A fresh Gson parses each call; malformed JSON throws JsonSyntaxException.
     */
    public static checkConversionEntity objectFromData(String str) {

        return new Gson().fromJson(str, checkConversionEntity.class);
    }

    public int getConversionFlag() {
        return conversionFlag;
    }

    public void setConversionFlag(int conversionFlag) {
        this.conversionFlag = conversionFlag;
    }

    public Long getConversionStar() {
        return this.conversionStar == null ? 0 : (this.conversionStar >= 0 ? this.conversionStar : 0);

    }

    public void setConversionStar(Long conversionStar) {
        this.conversionStar = conversionStar;
    }
}
