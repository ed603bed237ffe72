/*
 * Handles the reply to UserControlDialog.addBlacklist. On success it broadcasts a
 * ChatroomUserBlack message naming the dialog's user and closes the dialog. On failure it shows
 * the server's message as a short toast.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;

class AddBlacklistCallback
        extends ResponseObserver {
    final UserControlDialog dialog;

    AddBlacklistCallback(UserControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        ChatroomUserBlack userBlack = new ChatroomUserBlack();
        // userId and userName are read from the dialog when the reply arrives, not when the
        // request was sent.
        userBlack.setId(dialog.userId);
        userBlack.setName(dialog.userName);
        ImManager.sendMessage(userBlack);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String status, String message) {
        ToastUtils.showShortSafe(message);
    }
}
