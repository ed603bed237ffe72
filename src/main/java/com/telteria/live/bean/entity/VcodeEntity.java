package com.telteria.live.bean.entity;

/**
 * Reply to a login or registration.
 */
public class VcodeEntity {

    private String userId;
    private String token;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }
}
