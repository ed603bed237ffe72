package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;

/**
 * A member was taken off the mic from the member card: a type 1 sequence message makes every
 * client reload the seat list.
 */
class RemoveSongBlacklistObserver extends ResponseObserver {
    final UserCardDialog dialog;

    RemoveSongBlacklistObserver(UserCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object data) {
        MakSequence makSequence = new MakSequence();
        makSequence.setId(ImManager.getCurrentUser().getUserId());
        makSequence.setName(ImManager.getCurrentUser().getName());
        makSequence.setType(1);
        ImManager.sendMessage(makSequence);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
