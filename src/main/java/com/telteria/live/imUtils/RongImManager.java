package com.telteria.live.imUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Second name of ImManager for login: hands on to ImManager, so both names share one current
 * user and one connection; the current user is also the one that RongIM puts on messages.
 */
public class RongImManager {

    public static void setCurrentUser(UserInfo user) {
        ImManager.setCurrentUser(user);
        RongIM.getInstance().setCurrentUserInfo(user);
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        ImManager.connect(token, callback);
    }
}
