/*
 * Holds the registration check result as a string flag, and the getter turns an unset value into
 * an empty string.
 */
package com.telteria.live.bean.entity;

public class CheckIsRegisteredEntity {

    private String checkIsRegistered;//返回0就是未注册1注册了

    public String getCheckIsRegistered() {
        // A null becomes "", so a caller comparing against "0" or "1" matches neither.
        return checkIsRegistered == null ? "" : checkIsRegistered;
    }

    public void setCheckIsRegistered(String checkIsRegistered) {
        this.checkIsRegistered = checkIsRegistered;
    }
}
