package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.MakSequence;

/**
 * The owner's mic invitation was accepted by the server: a type 4 sequence message addressed to
 * the invited user makes that user's room screen ask whether to go on the mic.
 */
class CallHistoryRefreshListener extends ResponseObserver {
    final UserCardDialog dialog;
    final String userId;

    CallHistoryRefreshListener(UserCardDialog dialog, String userId) {
        this.dialog = dialog;
        this.userId = userId;
    }

    @Override
    public void onResult(Object data) {
        MakSequence makSequence = new MakSequence();
        makSequence.setId(userId);
        makSequence.setName(ImManager.getCurrentUser().getName());
        makSequence.setType(4);
        ImManager.sendMessage(makSequence);
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
