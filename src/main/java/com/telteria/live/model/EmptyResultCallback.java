/*
 * Shared observer for calls whose result is not used: success does nothing, and failure shows the
 * server's message as a short toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class EmptyResultCallback extends ResponseObserver {
    final KtvModel model;

    EmptyResultCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void onResult(Object data) {
    }
}
