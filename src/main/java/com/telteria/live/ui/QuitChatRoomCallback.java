package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

import io.rong.imlib.RongIMClient;

class QuitChatRoomCallback extends RongIMClient.OperationCallback {
    private final ChactAct activity;

    public QuitChatRoomCallback(ChactAct activity) {
        this.activity = activity;
    }

    /**
     * Tells the room before it is left, as a message to a chat room already left is refused. The
     * handler goes first, so that this screen does not hear its own quit as another's.
     */
    void tellTheRoom() {
        ImManager.removeEventHandler(activity.handler);
        // The quit notice carries the current user's id and name.
        ChatroomUserQuit chatroomUserQuit = new ChatroomUserQuit();
        chatroomUserQuit.setId(ImManager.getCurrentUser().getUserId());
        chatroomUserQuit.setName(ImManager.getCurrentUser().getName());
        ImManager.sendMessage(chatroomUserQuit);
        // While the mic button reads 下麦 the user is on the mic, so a type 1 mic sequence message
        // is also sent.
        if (activity.viewModel.onMicText.get().equals("下麦")) {
            MakSequence ss = new MakSequence();
            ss.setId(ImManager.getCurrentUser().getUserId());
            ss.setName(ImManager.getCurrentUser().getName());
            ss.setType(1);
            ImManager.sendMessage(ss);
        }
    }

    @Override
    public void onSuccess() {
        // The event handler is removed on both success and error.
        ImManager.removeEventHandler(activity.handler);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ImManager.removeEventHandler(activity.handler);
    }
}
