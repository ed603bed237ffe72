/*
 * Completes the room unmute request from LiveremoveForbidden. On success it sends the same
 * ChatroomUserUnBan message as the chat-room path, with the target's name and id, then closes the
 * dialog. On failure it only toasts the error text.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;

class UnForbidCallback extends ResponseObserver<addForbiddenEntity> {
    final UserControlDialog2 dialog;

    UnForbidCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(addForbiddenEntity result) {
        ChatroomUserUnBan msg = new ChatroomUserUnBan();
        msg.setName(dialog.userName);
        msg.setId(dialog.userId);
        ImManager.sendMessage(msg);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String err) {
        ToastUtils.showShortSafe(err);
    }
}
