/*
 * After the server confirms a PK continuation, sends a type-2 ChatroomPk private message carrying
 * the stored extra to targetId. Send results go to ContinuePkSendCallback, which reads extra back
 * from this object. Server errors are ignored.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.ContinuePkEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class ContinuePkCallback extends ResponseObserver<ContinuePkEntity> {

    final LiveMode liveMode;
    /**
     * Payload sent in the PK message and re-posted on EventBus2 after a successful send.
     */
    final String extra;
    final String targetId;

    ContinuePkCallback(LiveMode livemode, String s, String s1) {
        liveMode = livemode;
        extra = s;
        targetId = s1;
    }

    @Override
    public void handlerError(String s, String s1) {
    }

    @Override
    public void onResult(ContinuePkEntity continuepkentity) {
        ChatroomPk chatroompk = new ChatroomPk();
        chatroompk.setExtra(extra);
        chatroompk.setId(ImManager.getCurrentUser().getUserId());
        chatroompk.setType(2);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, chatroompk);
        RongIMClient.getInstance().sendMessage(message, null, null, new ContinuePkSendCallback(this));
    }
}
