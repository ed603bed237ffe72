/*
 * Observer for a recommendation list request on the player screen; a result is ignored, and only
 * an error has an effect, a toast with the server message.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class RecommendListCallback extends ResponseObserver<Object> {
    final PlayVideoAct activity;

    RecommendListCallback(PlayVideoAct act) {
        this.activity = act;
    }

    @Override
    public void onResult(Object recommendVideoListBean) {
    }

    @Override
    public void handlerError(String errorCode, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
