/*
 * Holds the consumed star value as a String; the getter returns "" when it is unset or null.
 */
package com.telteria.live.bean.entity;

public class getConsumeStarsEntity {

    private String consumeStar;

    public String getConsumeStar() {
        return consumeStar == null ? "" : consumeStar;
    }

    public void setConsumeStar(String consumeStar) {
        this.consumeStar = consumeStar;
    }
}
