/*
 * Handles the reply to MicOrderDialog's removal request. On success it broadcasts an update
 * message of type 1 through ImManager and does not touch the dialog. On failure it only toasts the
 * server message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class DelMicGiftCallback extends ResponseObserver {
    final MicOrderDialog dialog;

    DelMicGiftCallback(MicOrderDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onResult(Object result) {
        UpdateImMes imMes = new UpdateImMes();
        imMes.setType(1);
        ImManager.sendMessage(imMes);
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
