/*
 * Passes an enter-PK response to LiveMode. The entity is published unchanged on enterPkEvent,
 * while an error shows only a toast and publishes nothing.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.EnterPkEntity;

class EnterPkCallback extends ResponseObserver<EnterPkEntity> {

    final LiveMode liveMode;

    EnterPkCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(EnterPkEntity enterpkentity) {
        liveMode.enterPkEvent.setValue(enterpkentity);
    }
}
