package com.telteria.live.bean;

/**
 * Posted on the EventBus when an action needs a logged-in user.
 */
public class NeedLoginEvent {

    private final boolean needLogin;

    public NeedLoginEvent(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
