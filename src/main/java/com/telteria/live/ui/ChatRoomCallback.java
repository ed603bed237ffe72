/*
 * Receives chat room info from the RongIM client, stores its total member count on the activity
 * and refreshes the displayed count; errors change nothing.
 */
package com.telteria.live.ui;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;

class ChatRoomCallback extends RongIMClient.ResultCallback<ChatRoomInfo>{

    final LiveAct activity;

    ChatRoomCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChatRoomInfo chatRoomInfo) {
        activity.onlineMembers = chatRoomInfo.getTotalMemberCount();
        activity.setLineMembers();
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }
}
