/*
 * Holds one token string, read back as an empty string when null.
 */
package com.telteria.live.bean.entity;

public class getRYTokenEntity {

    private String RYToken;

    public String getRYToken() {
        return RYToken == null ? "" : RYToken;
    }

    public void setRYToken(String RYToken) {
        this.RYToken = RYToken;
    }
}
