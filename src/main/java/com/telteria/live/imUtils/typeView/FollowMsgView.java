/*
 * Shows "<user> followed the streamer" in the info layout. The display name comes from
 * ChatUserInfoManager when that user is known, and otherwise the raw sender id is shown. The
 * message content itself is not read.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.ChatUserInfoManager;

import io.rong.imlib.model.MessageContent;

public class FollowMsgView extends BaseMsgView {

    private TextView usernameView,infoTextView;

    public FollowMsgView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_info_view, this);

        usernameView = view.findViewById(R.id.username);
        infoTextView = view.findViewById(R.id.info_text);
    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // The lookup runs twice when the user is found. The first call only checks for null, and
        // the second supplies the name.
        String user = ChatUserInfoManager.getUserInfo(senderId) != null ? ChatUserInfoManager.getUserInfo(senderId).getName() : senderId;
        // Two trailing spaces separate the name from the info text in the adjacent view.
        usernameView.setText(user + "  ");
        infoTextView.setText("关注了主播");
    }
}
