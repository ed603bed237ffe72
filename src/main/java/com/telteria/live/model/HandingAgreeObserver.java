package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

/**
 * Result of accepting a mic invitation: the mic queue changed, so a type 1 update tells every
 * client in the room to reload it.
 */
class HandingAgreeObserver extends ResponseObserver {
    final KtvModel model;

    HandingAgreeObserver(KtvModel model) {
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
        ToastUtils.showShortSafe(msg);
    }
}
