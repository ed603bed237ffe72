/*
 * After a successful follow, sets isAttention to 1 on the room held in ktvCreateRoom and calls
 * notifyChange, because changing the held object alone does not notify bound views. Errors toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class FollowCallback extends ResponseObserver {
    final KtvModel model;

    FollowCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        model.ktvCreateRoom.get().setIsAttention(1);
        model.ktvCreateRoom.notifyChange();
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
