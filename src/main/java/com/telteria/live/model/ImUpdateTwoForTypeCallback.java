/*
 * Completes a request made with a type string. Success sends an UpdateImMes of type 2 over IM only
 * when that type is "3", and other types succeed with no effect. Failures toast the server's
 * message.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class ImUpdateTwoForTypeCallback extends ResponseObserver {
    final KtvModel model;
    final String type;

    ImUpdateTwoForTypeCallback(KtvModel model, String type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void onResult(Object data) {
        // type must be non-null here, since equals is called on it directly.
        if (type.equals("3")) {
            UpdateImMes bean = new UpdateImMes();
            bean.setType(2);
            ImManager.sendMessage(bean);
        }
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
