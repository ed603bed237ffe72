package com.telteria.live.dialog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class PkInviteSendCallback implements IRongCallback.ISendMessageCallback {
    final RoomDetailsCallback callback;

    PkInviteSendCallback(RoomDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // On delivery, reports the invited friend's user id to the listener given to PkDialog;
        // send errors are ignored.
        callback.dialog.threadIdListener.getThreadId(callback.sysListBean.getUserId());
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }
}
