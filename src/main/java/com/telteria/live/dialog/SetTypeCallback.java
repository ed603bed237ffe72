/*
 * Handles the reply to UserControlDialog.SetType, choosing the broadcast from the type that was
 * requested. On success it sends either a ChatroomAdminAdd for the dialog's user or, for type "3",
 * an UpdateImMes of type 2 with a toast, then closes the dialog. On failure it toasts the server's
 * message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;

class SetTypeCallback extends ResponseObserver {
    final UserControlDialog dialog;
    final String type;

    SetTypeCallback(UserControlDialog dialog, String type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        // type must not be null, because equals is called on it. UserControlDialog passes "1" from
        // the admin row and "2" from the host row.
        if (!type.equals("3"))
        {
            ChatroomAdminAdd adminAdd = new ChatroomAdminAdd();
            adminAdd.setName(dialog.userName);
            adminAdd.setId(dialog.userId);
            // The request type maps to a message type one lower: "1" becomes "0" and "2" becomes
            // "1". Any other value except "3" sends the message with no type set.
            if ("1".equals(type)) {
                adminAdd.setType("0");
            } else if ("2".equals(type)) {
                adminAdd.setType("1");
            }
            ImManager.sendMessage(adminAdd);
        }
        else
        {
            UpdateImMes mes = new UpdateImMes();
            mes.setType(2);
            ImManager.sendMessage(mes);
            ToastUtils.showShortSafe("等待对方同意");
        }
        dialog.dismiss();
    }

    @Override
    public void handlerError(String status, String message) {
        ToastUtils.showShortSafe(message);
    }
}
