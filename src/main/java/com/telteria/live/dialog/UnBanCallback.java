/*
 * Completes the chat-room unmute request from deleteChatRoonBlockMember. On success it broadcasts
 * a ChatroomUserUnBan with the target's id and name and closes the dialog. On failure it only
 * shows the error text, and the dialog stays open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;

class UnBanCallback extends ResponseObserver<addForbiddenEntity> {
    final UserControlDialog2 dialog;

    UnBanCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(addForbiddenEntity result) {
        ChatroomUserUnBan msg = new ChatroomUserUnBan();
        msg.setId(dialog.userId);
        msg.setName(dialog.userName);
        ImManager.sendMessage(msg);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String err) {
        ToastUtils.showShortSafe(err);
    }
}
