/*
 * Shows "<user> gave the streamer N likes" in the info layout. The display name is resolved
 * through ChatUserInfoManager by senderId, falling back to the id itself, and the count comes from
 * the ChatroomLike message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.messageType.ChatroomLike;

import io.rong.imlib.model.MessageContent;

public class LikeMsgView extends BaseMsgView {

    private TextView usernameView, infoTextView;

    public LikeMsgView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_info_view, this);

        usernameView = view.findViewById(R.id.username);
        infoTextView = view.findViewById(R.id.info_text);
    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Unchecked cast: content must be a ChatroomLike.
        ChatroomLike messageContent = (ChatroomLike) content;

        // If no user info is cached for senderId, the raw id is shown instead of a name.
        String user = ChatUserInfoManager.getUserInfo(senderId) != null ? ChatUserInfoManager.getUserInfo(senderId).getName() : senderId;
        usernameView.setText(user + "  ");
        // The count is printed unchanged; for example, getCounts() of 3 gives "给主播点了3个赞".
        infoTextView.setText("给主播点了" + messageContent.getCounts() + "个赞");
    }
}
