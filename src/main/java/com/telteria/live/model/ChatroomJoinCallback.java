/*
 * Reacts to the outcome of joining a chat room through the Rong IM client. Failure only logs the
 * error code. On success it registers the current user's id and name with RongIM, so that messages
 * carry user info. It then builds a ChatroomWelcome and sends it to the room, with the cached
 * ConfigAliveEntity deciding what is attached and whether it is sent.
 */
package com.telteria.live.model;

import android.net.Uri;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.ConfigAliveEntity;
import com.telteria.live.imUtils.ChatroomWelcome;
import com.telteria.live.imUtils.ImManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

class ChatroomJoinCallback extends RongIMClient.OperationCallback {

    final LiveMode liveMode;
    final String roomId;

    ChatroomJoinCallback(LiveMode livemode, String s) {
        liveMode = livemode;
        roomId = s;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorcode) {
        LogUtils.i((new StringBuilder()).append("\u804A\u5929\u5BA4\u52A0\u5165\u5931\u8D25! errorCode = ").append(errorcode).toString(), Integer.valueOf(0));
    }

    @Override
    public void onSuccess() {
        LogUtils.i("\u804A\u5929\u5BA4\u52A0\u5165\u6210\u529F roomId" + roomId);
        // The portrait is an empty URI, so only id and name identify the user.
        UserInfo currentUserInfo = new UserInfo(ImManager.getCurrentUser().getUserId(), ImManager.getCurrentUser().getName(), Uri.parse(""));
        RongIM.getInstance().setCurrentUserInfo(currentUserInfo);
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        ConfigAliveEntity configaliveentity = (ConfigAliveEntity)SpUtils.getInstance().getObject("ConfigAliveEntity");
        ChatroomWelcome welcome = new ChatroomWelcome();
        welcome.setId(ImManager.getCurrentUser().getUserId());
        welcome.setName(ImManager.getCurrentUser().getName());
        // With no cached config the horse extension is attached; otherwise it is attached only
        // when IntoHorseStatus is 1, and only if a cached user profile exists.
        if (configaliveentity == null || configaliveentity.getIntoHorseStatus() == 1) {
            com.telteria.live.bean.entity.UserInfo userinfo = (com.telteria.live.bean.entity.UserInfo)SpUtils.getInstance().getObject("userInfo");
            if (userinfo != null) {
                welcome.setHorseUrlExt(userinfo.getHorseUrlExt());
            }
        }
        welcome.setUrl("");
        // The welcome is sent when no config is cached or IntoStudioStatus is 1; any other value
        // skips it.
        if (configaliveentity == null || configaliveentity.getIntoStudioStatus() == 1) {
            ImManager.sendMessage(welcome);
        }
    }
}
