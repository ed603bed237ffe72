/*
 * Answers an incoming PK request shown in a confirm dialog. Accepting calls continuePk with the
 * room code when LiveType is 1, and otherwise stores the requester as host and calls friendPk.
 * Declining sends a ChatroomPk with type 3, carrying the current user's id and name, back to the
 * requester as a private message.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The content must be a ChatroomPk, because every method casts it.
 */
class ChatroomPkConfirmListener extends ConfirmDialog.ConfirmListener {

    final LiveAct activity;
    final MessageContent content;

    ChatroomPkConfirmListener(LiveAct activity, MessageContent content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void changeData() {
        if (activity.LiveType == 1) {
            activity.viewModel.continuePk(
                    activity.roomCode,
                    ((ChatroomPk) content).getId());
        } else {
            activity.theHostID = ((ChatroomPk) content).getId();
            activity.viewModel.friendPk(((ChatroomPk) content).getId());
        }
    }

    @Override
    public void endDialog() {
        ChatroomPk chatroomPk = new ChatroomPk();
        chatroomPk.setId(ImManager.getCurrentUser().getUserId());
        chatroomPk.setName(ImManager.getCurrentUser().getName());
        chatroomPk.setType(3);
        // The target id is the requester's id from the received content.
        Message chatroomPkMessage = Message.obtain(
                ((ChatroomPk) content).getId(),
                Conversation.ConversationType.PRIVATE, chatroomPk);
        RongIMClient.getInstance().sendMessage(
                chatroomPkMessage, null, null, new ChatroomPkSendCallback(this));

    }
}
