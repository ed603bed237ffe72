/*
 * Follows the send of a friend-PK invitation. Success posts the entity's room id on EventBus2 with
 * PK_EVENT_CODE, the same code ContinuePkSendCallback uses. An error only logs a fixed message,
 * and onAttached does nothing.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.bean.entity.FriendPkEntity;
import com.telteria.live.utils.AppConstants;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import unnamed.EventBus2;

class FriendPkSendCallback
    implements IRongCallback.ISendMessageCallback {

    final FriendPkCallback friendPkCallback;
    /**
     * Entity kept from the server response so that the room id is still at hand when the send
     * completes.
     */
    final FriendPkEntity friendPkEntity;

    FriendPkSendCallback(FriendPkCallback friendpkcallback, FriendPkEntity friendpkentity) {
        friendPkCallback = friendpkcallback;
        friendPkEntity = friendpkentity;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorcode) {
        LogUtils.i("\u53D1\u9001\u5931\u8D25");
    }

    @Override
    public void onSuccess(Message message) {
        EventBus2.getDefault().send(friendPkEntity.getRoomId(), Integer.valueOf(AppConstants.PK_EVENT_CODE));
    }
}
