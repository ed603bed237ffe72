package com.telteria.live.imUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Result of ImManager.sendMessage: the sent message goes to the handlers as MESSAGE_SENT, a
 * failed one as MESSAGE_SEND_ERROR.
 */
class ImSendCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
        // Stored locally, not sent yet: the handlers hear of it once the send ends.
    }

    @Override
    public void onSuccess(Message message) {
        ImManager.handleEvent(ImManager.MESSAGE_SENT, message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ImManager.handleEvent(ImManager.MESSAGE_SEND_ERROR, message);
    }
}
