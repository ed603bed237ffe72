package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;

import io.rong.imlib.RongIMClient;

class QuitRoomCallback extends RongIMClient.OperationCallback {

    final LiveAct activity;

    QuitRoomCallback(LiveAct activity) {
        this.activity = activity;
    }

    /**
     * The event handler is removed whether the quit succeeds or fails. The quit message went out,
     * and the handler was removed, before the quit (LiveAct.leaveIM).
     */
    @Override
    public void onSuccess() {
        ImManager.removeEventHandler(activity.handler);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ImManager.removeEventHandler(activity.handler);
    }
}
