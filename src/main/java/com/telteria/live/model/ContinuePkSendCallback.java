/*
 * Follows the send of a continue-PK private message. Only success acts, posting the parent
 * callback's extra on EventBus2 with PK_EVENT_CODE. Attach and error notifications are ignored, so
 * a failed send produces no event.
 */
package com.telteria.live.model;

import com.telteria.live.utils.AppConstants;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import unnamed.EventBus2;

class ContinuePkSendCallback
    implements IRongCallback.ISendMessageCallback {

    final ContinuePkCallback continuePkCallback;

    ContinuePkSendCallback(ContinuePkCallback continuepkcallback) {
        continuePkCallback = continuepkcallback;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorcode) {
    }

    @Override
    public void onSuccess(Message message) {
        EventBus2.getDefault().send(continuePkCallback.extra, Integer.valueOf(AppConstants.PK_EVENT_CODE));
    }
}
