/*
 * Handles a successful handingMicorder request. It sends a type 5 update message carrying the
 * dialog's userId through ImManager, then dismisses the dialog. A failure only toasts the server
 * message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class HandingMicOrderCallback extends ResponseObserver {
    final MicOrderDialog dialog;
    HandingMicOrderCallback(MicOrderDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onResult(Object result) {
        UpdateImMes imMes = new UpdateImMes();
        imMes.setId(dialog.userId);
        imMes.setType(5);
        ImManager.sendMessage(imMes);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
