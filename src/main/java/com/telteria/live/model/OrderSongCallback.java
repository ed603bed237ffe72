/*
 * Confirms a song order with a toast. When the current user holds the mic (micStatus 1), it first
 * calls micorderRoom again so the song list is fetched anew.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class OrderSongCallback extends ResponseObserver {
    final KtvModel model;

    OrderSongCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        if (model.micStatus == 1) {
            model.micorderRoom();
        }
        ToastUtils.showShortSafe("点歌成功");
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
