/*
 * Runs after an attempt to join an IM chat room. On success it sets the current user info for
 * message attachment and announces the user with a ChatroomWelcome message, which optionally
 * carries the entry-horse URL from the cached config and user info. On failure it only logs the
 * error code.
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

class JoinChatRoomCallback2 extends RongIMClient.OperationCallback {
    final ChactModel model;
    final String roomId;

    JoinChatRoomCallback2(ChactModel model, String roomId) {
        this.model = model;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess() {
        LogUtils.i("聊天室加入成功 roomId" + roomId);
        // User info is set with an empty portrait URI, and setMessageAttachedUserInfo(true) makes
        // outgoing messages carry it.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(ImManager.getCurrentUser().getUserId(),
                ImManager.getCurrentUser().getName(), Uri.parse("")));
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        ChatroomWelcome chatroomWelcome = new ChatroomWelcome();
        chatroomWelcome.setId(ImManager.getCurrentUser().getUserId());
        chatroomWelcome.setName(ImManager.getCurrentUser().getName());
        // The entry-horse URL is added only when the cached config's status is 1, if the
        // config is present. The cached user info must then already be stored.
        ConfigAliveEntity configAliveEntity = (ConfigAliveEntity) SpUtils.getInstance().getObject("ConfigAliveEntity");
        if (configAliveEntity != null && configAliveEntity.getIntoHorseStatus() == 1) {
            com.telteria.live.bean.entity.UserInfo userInfo = (com.telteria.live.bean.entity.UserInfo)
                    SpUtils.getInstance().getObject("userInfo");
            chatroomWelcome.setHorseUrlExt(userInfo.getHorseUrlExt());
        }

        // The welcome URL is always empty, whichever way the horse branch went.
        chatroomWelcome.setUrl("");
        ImManager.sendMessage(chatroomWelcome);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // There is no retry and no user-facing message; the failure is only logged.
        LogUtils.i("聊天室加入失败! errorCode = " + errorCode, 0);
    }
}
