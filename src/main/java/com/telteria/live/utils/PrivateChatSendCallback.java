package com.telteria.live.utils;

import com.telteria.live.baseutilslib.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Finishes a share-to-friend message send: the dialog closes in every callback, a successful send
 * also opens the private chat with the recipient, and a failed send shows a toast.
 */
class PrivateChatSendCallback implements IRongCallback.ISendMessageCallback {
    final FriendListCallback parent;
    final String targetId;
    final String targetName;

    PrivateChatSendCallback(FriendListCallback parent, String targetId, String targetName) {
        this.parent = parent;
        this.targetId = targetId;
        this.targetName = targetName;
    }

    @Override
    public void onAttached(Message message) {
        // The dialog is dismissed as soon as the message is attached, and dismiss is called again
        // when the send succeeds or fails.
        parent.dialog.dismiss();
    }

    @Override
    public void onSuccess(Message message) {
        // The chat is opened with the dialog's own context and the recipient chosen in the friend
        // row.
        RongIM.getInstance().startPrivateChat(parent.dialog.context, targetId, targetName);
        parent.dialog.dismiss();
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        ToastUtils.showShort("发送消息失败！");
        parent.dialog.dismiss();
    }
}
