/*
 * RongIM conversation screen that also serves as RongIM's conversation click listener while it is
 * in front. The listener is set on resume and cleared on pause, so only the visible instance
 * receives clicks. Tapping a user's avatar opens VideoAuthorAct for that user. Every other click
 * kind returns false, which leaves the event to RongIM's default handling.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.ui.VideoAuthorAct;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class MyConversationFragment extends ConversationFragment implements RongIM.ConversationClickListener {
    @Override
    public void onResume() {
        super.onResume();
        // Registered on the RongIM instance (one listener for all screens) each time this screen
        // shows, so that clicks in its conversation views reach the callbacks below.
        RongIM.getInstance().setConversationClickListener(this);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a paused screen neither keeps receiving clicks nor
        // stays referenced by the RongIM instance.
        RongIM.getInstance().setConversationClickListener(null);
        super.onPause();
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        lookUserInfo(userInfo.getUserId());
        // Returning true marks the click as handled, so RongIM skips its own avatar action.
        return true;
    }

    public void lookUserInfo(String userId) {
        Intent intent = new Intent(getActivity(), VideoAuthorAct.class);
        Bundle bundle = new Bundle();
        // The user id goes to VideoAuthorAct as the "userId" string extra.
        bundle.putString("userId", userId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        // Returning false leaves long-presses to RongIM's default behaviour, as do the message
        // click methods below.
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }
}
