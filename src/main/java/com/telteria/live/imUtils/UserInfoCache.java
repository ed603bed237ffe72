package com.telteria.live.imUtils;

import io.rong.imlib.model.UserInfo;

/**
 * Second name of the chat user cache: stores into ChatUserInfoManager, so both names share one
 * cache.
 */
public class UserInfoCache {

    public static void setUserInfoList(UserInfo userInfo) {
        ChatUserInfoManager.setUserInfoList(userInfo);
    }
}
