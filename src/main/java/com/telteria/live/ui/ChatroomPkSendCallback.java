package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Result of sending the type-3 refusal of a PK invitation. Nothing waits on it, so a failed send
 * is only logged.
 */
class ChatroomPkSendCallback implements IRongCallback.ISendMessageCallback {
    final ChatroomPkConfirmListener listener;

    ChatroomPkSendCallback(ChatroomPkConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        LogUtils.i("PK已拒绝");
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtils.i("发送失败");
    }
}
