/*
 * After a KTV update request succeeds, broadcasts a type-1 UpdateImMes through ImManager. The
 * response body is ignored and errors only toast. The stored KtvModel is not read here.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class KtvUpdateCallback extends ResponseObserver {
    final KtvModel ktvModel;

    KtvUpdateCallback(KtvModel ktvmodel) {
        ktvModel = ktvmodel;
    }

    @Override
    public void onResult(Object obj) {
        UpdateImMes mes = new UpdateImMes();
        mes.setType(1);
        ImManager.sendMessage(mes);
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }
}
