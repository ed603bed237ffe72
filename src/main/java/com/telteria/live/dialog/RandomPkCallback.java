/*
 * Turns a random PK match from the server into a private IM notice to the opponent, then closes
 * PkDialog. On error it shows the message and also closes the dialog.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.RandomPkEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class RandomPkCallback extends ResponseObserver<RandomPkEntity> {
    final PkDialog dialog;

    RandomPkCallback(PkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(RandomPkEntity randomPkEntity) {
        ChatroomPk chatroomPk = new ChatroomPk();
        // The notice carries the room id as its extra, the current user's id, type 2 and private
        // flag "1". RoomDetailsCallback uses type 1 for a friend invite.
        chatroomPk.setExtra(randomPkEntity.getRoomId());
        chatroomPk.setId(ImManager.getCurrentUser().getUserId());
        chatroomPk.setType(2);
        chatroomPk.setIsPrivate("1");
        Message message;
        // The entity names both players, and the recipient is whichever one is not the current
        // user. For example, if user1Id matches the current user, the message goes to user2Id.
        if (randomPkEntity.getUser1Id().equals(ImManager.getCurrentUser().getUserId())) {
            message = Message.obtain(randomPkEntity.getUser2Id(), Conversation.ConversationType.PRIVATE, chatroomPk);
        } else {
            message = Message.obtain(randomPkEntity.getUser1Id(), Conversation.ConversationType.PRIVATE, chatroomPk);
        }
        RongIMClient.getInstance().sendMessage(message, null, null, new RandomPkSendCallback(this, randomPkEntity));
        // The dialog is dismissed right after the send is queued, not after the send completes.
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        dialog.dismiss();
    }
}
