/*
 * Once the server pairs a friend PK, sends the other user a type-2 ChatroomPk marked private and
 * carrying the PK room id. The send goes through the Rong IM client, and FriendPkSendCallback
 * posts the room id on EventBus2 after delivery. Server errors are ignored.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.FriendPkEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class FriendPkCallback extends ResponseObserver<FriendPkEntity> {

    final LiveMode liveMode;

    FriendPkCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
    }

    @Override
    public void onResult(FriendPkEntity friendpkentity) {
        ChatroomPk chatroompk = new ChatroomPk();
        chatroompk.setExtra(friendpkentity.getRoomId());
        chatroompk.setId(ImManager.getCurrentUser().getUserId());
        chatroompk.setType(2);
        chatroompk.setIsPrivate("1");
        // Send the invitation to the other user of the pair
        Message message;
        // If the current user is user1 the message goes to user2; in every other case, including
        // being user2, it targets user1.
        if (friendpkentity.getUser1Id().equals(ImManager.getCurrentUser().getUserId()))
            message = Message.obtain(friendpkentity.getUser2Id(), Conversation.ConversationType.PRIVATE, chatroompk);
        else
            message = Message.obtain(friendpkentity.getUser1Id(), Conversation.ConversationType.PRIVATE, chatroompk);
        RongIMClient.getInstance().sendMessage(message, null, null, new FriendPkSendCallback(this, friendpkentity));
    }
}
