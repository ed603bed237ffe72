/*
 * After a successful unfollow, sets isAttention to 0 on the room held in ktvCreateRoom and calls
 * notifyChange, since changing the held object alone would not notify observers. Errors toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UnfollowCallback extends ResponseObserver {
    final KtvModel model;

    UnfollowCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(Object data) {
        model.ktvCreateRoom.get().setIsAttention(0);
        model.ktvCreateRoom.notifyChange();
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
