/*
 * Completes the room mute request from addForbidden. On success it broadcasts ChatroomUserBan, the
 * same message the chat-room mute path sends, with the target's name and id, then closes the
 * dialog. On failure it only toasts the error text.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ForbiddenEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;

class ForbidCallback extends ResponseObserver<ForbiddenEntity> {
    final UserControlDialog2 dialog;

    ForbidCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ForbiddenEntity result) {
        ChatroomUserBan msg = new ChatroomUserBan();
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
