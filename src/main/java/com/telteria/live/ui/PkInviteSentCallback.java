package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Result of sending the type-1 PK invitation to the other host again. The answer comes back as a
 * ChatroomPk message, so only a failed send is logged here.
 */
class PkInviteSentCallback implements IRongCallback.ISendMessageCallback {
    final LiveAct activity;

    PkInviteSentCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        LogUtils.i("PK邀请已发送");
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtils.i("发送失败");
    }
}
