/*
 * Handles the server reply to an admin-removal request made from UserControlDialog. On success it
 * broadcasts a ChatroomAdminRemove chat message with the dialog's userName and userId, then closes
 * the dialog. On failure it only toasts the server message and leaves the dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.addForbiddenEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;

class AdminRemoveType0Callback extends ResponseObserver<addForbiddenEntity> {
    final UserControlDialog dialog;

    AdminRemoveType0Callback(UserControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(addForbiddenEntity result) {
        ChatroomAdminRemove chatroomAdminRemove = new ChatroomAdminRemove();
        chatroomAdminRemove.setName(dialog.userName);
        chatroomAdminRemove.setId(dialog.userId);
        // Type "0" is the only difference from AdminRemoveType1Callback, which sends "1".
        chatroomAdminRemove.setType("0");
        ImManager.sendMessage(chatroomAdminRemove);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
