package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Result of the private gift message to the broadcaster. The panel is already re-enabled when the
 * message goes out, so a failed send is only logged.
 */
class RongGiftMessageCallback implements IRongCallback.ISendMessageCallback {
    final RongGiftSendCallback callback;

    RongGiftMessageCallback(RongGiftSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        LogUtils.i("礼物消息发送成功");
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtils.i("发送失败");
    }
}
