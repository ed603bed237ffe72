/*
 * Response handler for KtvSongDialog.setMicTime.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class SetMicTimeCallback extends ResponseObserver {
    final KtvSongDialog owner;
    SetMicTimeCallback(final KtvSongDialog owner){
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        UpdateImMes updateImMes = new UpdateImMes();
        // On success an IM message of type 1 is sent with no id set, and only then is the dialog
        // dismissed; on error the dialog stays open and toasts the server text.
        updateImMes.setType(1);
        ImManager.sendMessage(updateImMes);
        this.owner.dismiss();
    }

    @Override
    public void handlerError(String code, String errMsg) {
        ToastUtils.showShortSafe(errMsg);
    }
}
