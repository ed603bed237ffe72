/*
 * After the request succeeds, sets the mic text to 下麦, posts false to micToggleSignal, sets
 * micStatus to 0 and broadcasts an UpdateImMes of type 1. Failures only toast the server's
 * message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class OffMicCallback extends ResponseObserver {
    final KtvModel model;

    OffMicCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        model.onMicText.set("下麦");
        model.micToggleSignal.setValue(false);
        model.micStatus = 0;
        UpdateImMes message = new UpdateImMes();
        message.setType(1);
        ImManager.sendMessage(message);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
