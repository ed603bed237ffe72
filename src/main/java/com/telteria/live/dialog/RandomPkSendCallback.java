/*
 * Runs after the random PK notice is sent. On success it posts the match's room id on EventBus2
 * under RANDOM_PK_TOKEN so that a subscriber can act on it. A failed send is only logged.
 */
package com.telteria.live.dialog;

import com.telteria.live.bean.entity.RandomPkEntity;
import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.utils.AppConstants;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import unnamed.EventBus2;

class RandomPkSendCallback implements IRongCallback.ISendMessageCallback {
    final RandomPkCallback randomPkCallback;
    final RandomPkEntity entity;

    RandomPkSendCallback(RandomPkCallback randomPkCallback, RandomPkEntity entity) {
        this.randomPkCallback = randomPkCallback;
        this.entity = entity;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // Only the room id is posted; the rest of the entity is not passed on.
        EventBus2.getDefault().send(entity.getRoomId(), Integer.valueOf(AppConstants.RANDOM_PK_TOKEN));
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtils.i("发送失败");
    }
}
