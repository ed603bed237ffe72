/*
 * Reply handler for setting requests: shows a success toast when the server accepts and the
 * server's message when it refuses, without touching the model.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class SettingSuccessCallback extends ResponseObserver {
    final ChactModel chatModel;
    SettingSuccessCallback(ChactModel chactModel){
        this.chatModel = chactModel;
    }

    @Override
    public void onResult(Object response) {
        ToastUtils.showShortSafe("设置成功");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
