/*
 * Handles the server reply to a ban request from UserControlDialog. On success it broadcasts a
 * ChatroomUserBan message naming the user by the dialog's userName and userId, then closes the
 * dialog.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;

class BanUserCallback extends ResponseObserver<addForbiddenEntity> {
    final UserControlDialog dialog;

    BanUserCallback(UserControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(addForbiddenEntity result) {
        ChatroomUserBan chatroomUserBan = new ChatroomUserBan();
        chatroomUserBan.setName(dialog.userName);
        chatroomUserBan.setId(dialog.userId);
        ImManager.sendMessage(chatroomUserBan);
        // The dialog closes only after the broadcast is sent. On error (below) it stays open and
        // only a toast appears.
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
