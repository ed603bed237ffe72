/*
 * After the server accepts a new room background, stores the URL on ImManager's selected room and
 * shows it in the view through toastEvent. It then broadcasts a ChatroomUserBan message and shows
 * a success toast. Failures toast the server's message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;

class RoomBackgroundCallback extends ResponseObserver {
    final ChactModel chatModel;
    final String backgroundUrl;

    RoomBackgroundCallback(ChactModel chactModel, String backgroundUrl) {
        this.chatModel = chactModel;
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public void onResult(Object response) {
        selectRoomRootEntity entity =   ImManager.getSelectRoomRootEntity();
        entity.setRoomBackgoundImgUrl(backgroundUrl);
        // The entity was changed in place, so setting it back leaves ImManager holding the same
        // object with the new URL.
        ImManager.setSelectRoomRootEntity(entity);
        chatModel.toastEvent.setValue(backgroundUrl);
        // The broadcast message is sent with no fields set; the URL is not put into it here.
        ChatroomUserBan banMessage = new ChatroomUserBan();
        ImManager.sendMessage(banMessage);
        ToastUtils.showShortSafe("设置成功");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
