package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

import io.rong.imlib.RongIMClient;

class QuitRoomCallback extends RongIMClient.OperationCallback {

    final LiveAct activity;

    QuitRoomCallback(LiveAct activity) {
        this.activity = activity;
    }

    /**
     * The event handler is removed whether the quit succeeds or fails. Only success sends the quit
     * message.
     */
    @Override
    public void onSuccess() {
        ImManager.removeEventHandler(activity.handler);
        ChatroomUserQuit mMessage = new ChatroomUserQuit();
        mMessage.setId(ImManager.getCurrentUser().getUserId());
        mMessage.setName(ImManager.getCurrentUser().getName());
        ImManager.sendMessage(mMessage);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ImManager.removeEventHandler(activity.handler);
    }
}
