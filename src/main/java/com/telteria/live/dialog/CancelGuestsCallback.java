/*
 * Handles the reply to UserControlDialog.cancelGuests. On success it broadcasts an UpdateImMes of
 * type 2; on failure it toasts the server's message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class CancelGuestsCallback
        extends ResponseObserver {
    final UserControlDialog dialog;

    CancelGuestsCallback(UserControlDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object result) {
        // No user id is set on this message, and nothing is dismissed here because the click
        // handler closed the dialog before the request finished.
        UpdateImMes mes = new UpdateImMes();
        mes.setType(2);

        ImManager.sendMessage(mes);
    }

    @Override
    public void handlerError(String status, String message) {
        ToastUtils.showShortSafe(message);
    }
}
