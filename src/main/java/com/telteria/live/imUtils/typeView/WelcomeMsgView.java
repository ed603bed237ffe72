/*
 * Shows a welcome line when a user enters the room, using the text-message layout. It ignores the
 * message content and takes the user's name from ChatUserInfoManager by targetId.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.ChatUserInfoManager;

import io.rong.imlib.model.MessageContent;

/**
 * 用户进入房间
 */
public class WelcomeMsgView extends BaseMsgView {

    private TextView usernameView;
    private TextView messageView;
    private final LinearLayout messageLayout;

    public WelcomeMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        usernameView = (TextView) view.findViewById(R.id.username);
        messageView = (TextView) view.findViewById(R.id.msg_text);
        messageLayout = (LinearLayout) view.findViewById(R.id.msg_text_ll);
        // The message row container is made visible once, at construction.
        messageLayout.setVisibility(VISIBLE);
    }

    @Override
    public void setContent(MessageContent content, String targetId) {
        // If no info is known for targetId, the username text is left untouched, so nothing new is
        // shown.
        if (ChatUserInfoManager.getUserInfo(targetId) != null) {
            String name = ChatUserInfoManager.getUserInfo(targetId).getName();
            usernameView.setText(name + "来啦");
        }

    }
}
