/*
 * Handles the server's reply to the revoke-admin request that UserControlDialog2.setAdmin sends.
 * On success it reports the target's identity as role 1 with admin status "1", broadcasts a
 * ChatroomAdminRemove message with the target's name and id, and closes the dialog. On failure it
 * only shows the error text.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;

class AdminCancelCallback extends ResponseObserver {
    final UserControlDialog2 dialog;

    AdminCancelCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        if (dialog.identityCallback != null) {
            dialog.identityCallback.setIdentity(1, "1");
        }
        ChatroomAdminRemove msg = new ChatroomAdminRemove();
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
