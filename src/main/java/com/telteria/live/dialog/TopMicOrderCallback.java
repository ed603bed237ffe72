/*
 * Runs on a successful move-to-top request. It broadcasts a type 1 update, asks the dialog's
 * UpdateListener to refresh its adapter, then closes the dialog. Errors show a toast and leave the
 * dialog open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class TopMicOrderCallback extends ResponseObserver {
    final MicOrderDialog dialog;
    TopMicOrderCallback(MicOrderDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onResult(Object result) {
        UpdateImMes imMes = new UpdateImMes();
        imMes.setType(1);
        ImManager.sendMessage(imMes);
        dialog.listener.updateAdapter();
        dialog.dismiss();
    }

    @Override
    public void handlerError(String errorCode, String errorMes) {
        ToastUtils.showShortSafe(errorMes);
    }
}
