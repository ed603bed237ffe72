/*
 * Completes the request from addOrRelieveBlack, which uses one endpoint for both adding and
 * removing the blacklist entry and sends no direction, so the direction is read back from the
 * block button's label.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlack;

class BlackCallback extends ResponseObserver {
    final UserControlDialog2 dialog;

    BlackCallback(UserControlDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        // The label still holds its text from before the request, because nothing here updates it
        // and the dialog closes next. "拉黑" sends ChatroomUserBlack, and any other text sends
        // ChatroomUserUnBlack.
        if (dialog.blockTv.getText().toString().equals("拉黑")) {
            ChatroomUserBlack msg = new ChatroomUserBlack();
            msg.setId(dialog.userId);
            msg.setName(dialog.userName);
            ImManager.sendMessage(msg);
        } else {
            ChatroomUserUnBlack msg = new ChatroomUserUnBlack();
            msg.setId(dialog.userId);
            msg.setName(dialog.userName);
            ImManager.sendMessage(msg);
        }
        dialog.dismiss();
    }

    @Override
    public void handlerError(String code, String err) {
        ToastUtils.showShortSafe(err);
    }
}
