/*
 * Completes the room blacklist request from addBlacklist. On success it broadcasts a
 * ChatroomUserBlock with the target's id and name and closes the dialog. On failure it shows the
 * error text and the dialog stays open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;

class BlockCallback extends ResponseObserver {
    final UserControlDialog2 dialog;

    BlockCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        ChatroomUserBlock msg = new ChatroomUserBlock();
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
