package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;

class AdminAddCallback extends ResponseObserver {
    final UserControlDialog2 dialog;

    AdminAddCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        if (dialog.identityCallback != null) {
            // "2" is the status initView treats as admin, so a dialog opened with it shows the
            // cancel label.
            dialog.identityCallback.setIdentity(1, "2");
        }
        // The message carries the target's id and name taken from the dialog, and type "0", the
        // admin wording of the message's view.
        ChatroomAdminAdd msg = new ChatroomAdminAdd();
        msg.setId(dialog.userId);
        msg.setName(dialog.userName);
        msg.setType("0");
        ImManager.sendMessage(msg);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String err) {
        ToastUtils.showShortSafe(err);
    }
}
