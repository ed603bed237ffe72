/*
 * Handles the server reply to an unban request from UserControlDialog. On success it broadcasts a
 * ChatroomUserUnBan message with the dialog's userId and userName, then closes the dialog. On
 * failure it only toasts the server message and keeps the dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBan;

class UserUnBanCallback extends ResponseObserver<addForbiddenEntity> {
    final UserControlDialog dialog;

    UserUnBanCallback(UserControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(addForbiddenEntity result) {
        ChatroomUserUnBan chatroomUserUnBan = new ChatroomUserUnBan();
        chatroomUserUnBan.setId(dialog.userId);
        chatroomUserUnBan.setName(dialog.userName);
        ImManager.sendMessage(chatroomUserUnBan);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
