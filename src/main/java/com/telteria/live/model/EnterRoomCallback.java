/*
 * Applies the room details returned when ChactModel enters a room. It stamps the request's id and
 * code on them, shares them through selectedRoom and ImManager, joins the chat room and loads
 * online users. It then sets view visibilities and fires the gift event.
 */
package com.telteria.live.model;

import android.view.View;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.selectRoomRootEntity;
import com.telteria.live.imUtils.ImManager;

class EnterRoomCallback extends ResponseObserver<selectRoomRootEntity> {
    final ChactModel chatModel;
    final String roomId;
    final String roomCode;

    EnterRoomCallback(ChactModel chactModel, String roomId, String roomCode) {
        this.chatModel = chactModel;
        this.roomId = roomId;
        this.roomCode = roomCode;
    }

    @Override
    public void onResult(selectRoomRootEntity response) {
        // The id and code written here are the ones the request used, so both holders of this
        // entity carry them.
        response.setRoomId(roomId);
        response.setRoomCode(roomCode);
        chatModel.selectedRoom.set(response);
        ImManager.setSelectRoomRootEntity(response);
        // Joined once the room is known: the messages of the chat room read it.
        chatModel.joinChatRoom(roomCode);
        chatModel.getOnlineUser(roomId);
        // A non-empty background URL goes to the view through toastEvent, the same event
        // RoomBackgroundCallback fires for a new background.
        if (!StringUtils.isNullString(response.getRoomBackgoundImgUrl())) {
            chatModel.toastEvent.setValue(response.getRoomBackgoundImgUrl());
        }
        // With singStatus 1, ImManager's room, which was just set to this response, is checked: if
        // getChatRoonuserID equals the current user's id only emptyVisible is shown. Otherwise the
        // input is shown and the empty and login views are hidden. Both cases show the online
        // list.
        if (response.getSingStatus() == 1) {
            if (ImManager.getSelectRoomRootEntity().getChatRoonuserID().equals(ImManager.getCurrentUser().getUserId())) {
                chatModel.emptyVisible.set(View.VISIBLE);
            } else {
                chatModel.inputVisible.set(View.VISIBLE);
                chatModel.emptyVisible.set(View.GONE);
                chatModel.loginVisible.set(View.GONE);
            }
            chatModel.onlineListVisible.set(View.VISIBLE);
        }
        chatModel.showGiftEvent.setValue(true);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
