/*
 * Reacts to joining the RongIM chat room for roomId. On success it registers the current user's id
 * and name with RongIM and asks RongIM to attach that user info to outgoing messages. It then
 * sends a ChatroomWelcome greeting and fires closeRoomSignal on the KtvModel. The greeting carries
 * the stored user's horseUrlExt only when the cached ConfigAliveEntity reports getIntoHorseStatus
 * 1.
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

class JoinChatRoomCallback extends RongIMClient.OperationCallback {
    final KtvModel model;
    final String roomId;

    JoinChatRoomCallback(KtvModel model, String roomId) {
        this.model = model;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess() {
        LogUtils.i("聊天室加入成功 roomId" + roomId);
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(ImManager.getCurrentUser().getUserId(), ImManager.getCurrentUser().getName(), Uri.parse("")));
        // This runs before the welcome is sent, so the welcome itself already goes out with the
        // sender's user info attached.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        ChatroomWelcome chatroomWelcome = new ChatroomWelcome();
        chatroomWelcome.setId(ImManager.getCurrentUser().getUserId());
        chatroomWelcome.setName(ImManager.getCurrentUser().getName());
        // Both objects are read from SpUtils storage by fixed keys. A missing config skips
        // horseUrlExt, and the welcome is still sent.
        ConfigAliveEntity configAliveEntity = (ConfigAliveEntity) SpUtils.getInstance().getObject("ConfigAliveEntity");
        if (configAliveEntity != null && configAliveEntity.getIntoHorseStatus() == 1) {
            com.telteria.live.bean.entity.UserInfo userInfo = (com.telteria.live.bean.entity.UserInfo) SpUtils.getInstance().getObject("userInfo");
            chatroomWelcome.setHorseUrlExt(userInfo.getHorseUrlExt());
        }
        chatroomWelcome.setUrl("");
        ImManager.sendMessage(chatroomWelcome);
        model.closeRoomSignal.setValue(true);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        // A failed join is only logged: no signal fires, and nothing here resets statusFlag.
        LogUtils.i("聊天室加入失败! errorCode = " + e, 0);
    }
}
