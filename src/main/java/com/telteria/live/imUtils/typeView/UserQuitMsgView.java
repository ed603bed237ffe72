/*
 * Shows that a user left the room. It uses the text-message layout rather than the system one, and
 * only the username field receives text.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomUserQuit;

import io.rong.imlib.model.MessageContent;

/**
 * 用户离开房间通知
 */
public class UserQuitMsgView extends BaseMsgView {

    private TextView usernameView;
    private TextView messageView;

    public UserQuitMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        usernameView = (TextView) view.findViewById(R.id.username);
        messageView = (TextView) view.findViewById(R.id.msg_text);

    }

    @Override
    public void setContent(MessageContent content, String targetId) {
        if (content instanceof ChatroomUserQuit) {
            // The whole line, name and leaving phrase, goes into usernameView. Content of any
            // other type changes nothing.
            usernameView.setText(((ChatroomUserQuit) content).getName() + "  离开了房间");
        }

    }
}
