package com.telteria.live.ui;

import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

import io.rong.imlib.RongIMClient;

/**
 * Result of leaving the chatroom. The activity's event handler is removed on both success and
 * error.
 */
class KtvQuitChatroomCallback extends RongIMClient.OperationCallback {
    final KtvAct activity;

    KtvQuitChatroomCallback(KtvAct act) {
        this.activity = act;
    }

    /**
     * Tells the room before it is left, as a message to a chat room already left is refused. The
     * handler goes first, so that this screen does not hear its own quit as another's.
     */
    void tellTheRoom() {
        ImManager.removeEventHandler(this.activity.handler);
        // The quit notice with the user's id and name is sent only while logged in.
        if (ChatUserInfoManager.isLoginStatus()) {
            ChatroomUserQuit quit = new ChatroomUserQuit();
            quit.setId(ImManager.getCurrentUser().getUserId());
            quit.setName(ImManager.getCurrentUser().getName());
            ImManager.sendMessage(quit);
        }
    }

    @Override
    public void onSuccess() {
        ImManager.removeEventHandler(this.activity.handler);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ImManager.removeEventHandler(this.activity.handler);
    }
}
