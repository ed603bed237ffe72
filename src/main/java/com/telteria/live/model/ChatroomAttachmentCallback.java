/*
 * On a successful request, hides LiveMode's input area and broadcasts a type-3 ChatroomAttachment
 * whose id, sender id and name all come from the current IM user. Errors only toast.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;

class ChatroomAttachmentCallback extends ResponseObserver {

    final LiveMode liveMode;

    ChatroomAttachmentCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
        // Input is hidden before the message is sent, whatever the outcome of the IM send.
        liveMode.inputVisibility.set(View.GONE);
        ChatroomAttachment attachment = new ChatroomAttachment();
        attachment.setId(ImManager.getCurrentUser().getUserId());
        attachment.setSendid(ImManager.getCurrentUser().getUserId());
        attachment.setName(ImManager.getCurrentUser().getName());
        attachment.setType(3);
        ImManager.sendMessage(attachment);
    }
}
