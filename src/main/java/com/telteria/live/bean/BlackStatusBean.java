/*
 * Holds one blacklist status string from a response; the getter turns a null status into an empty
 * string.
 */
package com.telteria.live.bean;

public class BlackStatusBean {
    // 黑名单的状态
    private String BlackStatus;

    public String getBlackStatus() {
        return BlackStatus==null?"":BlackStatus;
    }

    public void setBlackStatus(String blackStatus) {
        BlackStatus = blackStatus;
    }
}
