/*
 * Handles the friend-list response for a ShareDialog. A non-empty list fills the dialog's
 * RecyclerView as a horizontal row, and tapping a friend sends the dialog's url as a private text
 * message through the Rong IM client. PrivateChatSendCallback then finishes the flow, reading the
 * dialog through this object's dialog field. Request errors only show a toast.
 */
package com.telteria.live.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FriendListEntity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import unnamed.FriendListAdapter;

class FriendListCallback extends ResponseObserver<FriendListEntity> {
    /**
     * Package-visible so that PrivateChatSendCallback can reach the dialog's context and dismiss
     * it.
     */
    final ShareDialog dialog;
    final Context context;

    FriendListCallback(ShareDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onResult(FriendListEntity friendListEntity) {
        // A null or empty list leaves the RecyclerView without a layout manager or adapter.
        if (friendListEntity.getFriendList() != null &&
                !friendListEntity.getFriendList().isEmpty()) {
            dialog.friendsView.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            FriendListAdapter adapter = new FriendListAdapter(dialog.getContext(),
                    friendListEntity.getFriendList());
            dialog.friendsView.setAdapter(adapter);
            // Each click sends a new message to the clicked friend's id, and a new send callback
            // carries that friend's id and name forward for opening the chat.
            adapter.setOnClickListener((id, name) -> {
                TextMessage textMessage = TextMessage.obtain(dialog.url);
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
                        id, textMessage, null, null, new PrivateChatSendCallback(this, id, name));
            });
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMessage) {
        ToastUtils.showShortSafe(errorMessage);
    }
}
