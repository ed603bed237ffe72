package com.telteria.live.imUtils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * Chat room user cache, keyed by user id, and the current user's login and mute state.
 */
public class ChatUserInfoManager {

    private static final Map<String, UserInfo> userInfoList = new HashMap<>();
    private static boolean loginStatus;
    /**
     * When (SystemClock.elapsedRealtime) the current user's mute ends; set by ImManager when a mute
     * or unmute of the current user arrives.
     */
    private static long banEnd;

    /**
     * Stores the user, replacing any earlier entry with the same id.
     */
    public static void setUserInfoList(UserInfo userInfo) {
        userInfoList.put(userInfo.getUserId(), userInfo);
    }

    /**
     * @return the cached user, or null when none is cached under this id
     */
    public static UserInfo getUserInfo(String userId) {
        return userInfoList.get(userId);
    }

    public static void setLoginStatus(boolean status) {
        loginStatus = status;
    }

    /** True once the user is connected to the IM (a live room also says so on entering). */
    public static boolean isLoginStatus() {
        return loginStatus || RongIMClient.getInstance().getCurrentUserId() != null;
    }

    public static void setBanEnd(long end) {
        banEnd = end;
    }

    public static boolean isBanStatus() {
        return SystemClock.elapsedRealtime() < banEnd;
    }
}
