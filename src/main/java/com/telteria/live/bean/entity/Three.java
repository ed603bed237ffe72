package com.telteria.live.bean.entity;

/**
 * Reply to a third-party login.
 */
public class Three {

    private String userId;
    private String token;
    private String authId;
    /** "0": already registered */
    private String isNewUser;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getAuthId() {
        return authId == null ? "" : authId;
    }

    public String getIsNewUser() {
        return isNewUser == null ? "" : isNewUser;
    }
}
