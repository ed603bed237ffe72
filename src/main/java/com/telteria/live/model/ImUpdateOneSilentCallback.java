/*
 * Sends an UpdateImMes of type 1 over IM after a successful request. Failures are ignored
 * entirely: no message is sent and nothing is shown to the user.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class ImUpdateOneSilentCallback extends ResponseObserver {
    final KtvModel model;

    ImUpdateOneSilentCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        UpdateImMes bean = new UpdateImMes();
        bean.setType(1);
        ImManager.sendMessage(bean);
    }

    @Override
    public void handlerError(String s, String msg) {
    }
}
