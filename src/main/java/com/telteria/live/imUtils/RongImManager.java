package com.telteria.live.imUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Second name of ImManager for login: hands on to ImManager, so both names share one current
 * user and one connection.
 */
public class RongImManager {

    public static void setCurrentUser(UserInfo user) {
        ImManager.setCurrentUser(user);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        ImManager.connect(token, callback);
    }
}
