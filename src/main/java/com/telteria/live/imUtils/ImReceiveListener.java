package com.telteria.live.imUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Receives every incoming message and hands it to ImManager's handlers as MESSAGE_ARRIVED.
 */
class ImReceiveListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int left) {
        ImManager.updateBanStatus(message);
        ImManager.handleEvent(ImManager.MESSAGE_ARRIVED, message);
        return false;
    }
}
