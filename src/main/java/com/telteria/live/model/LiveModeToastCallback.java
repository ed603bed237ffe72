/*
 * Generic LiveMode response handler for requests whose result needs no action. An error message is
 * shown as a toast, and a successful result is discarded.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class LiveModeToastCallback extends ResponseObserver {

    final LiveMode liveMode;

    LiveModeToastCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(Object obj) {
    }
}
