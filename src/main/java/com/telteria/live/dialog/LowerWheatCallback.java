/*
 * Handles the reply to UserControlDialog.lowerWheat. On success it broadcasts an UpdateImMes of
 * type 6 for the user named in the request; on failure it toasts the server's message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class LowerWheatCallback
        extends ResponseObserver {
    final UserControlDialog dialog;
    /**
     * Stored separately because lowerWheat takes the user id as an argument; the pass handler
     * passes the dialog's own userId.
     */
    final String userId;

    LowerWheatCallback(UserControlDialog dialog, String userId)
    {
        this.dialog = dialog;
        this.userId = userId;
    }

    @Override
    public void onResult(Object result) {
        UpdateImMes mes = new UpdateImMes();
        mes.setId(userId);
        mes.setType(6);

        ImManager.sendMessage(mes);
    }

    @Override
    public void handlerError(String status, String message) {
        ToastUtils.showShortSafe(message);
    }
}
