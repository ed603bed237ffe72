/*
 * Shows a one-line notice that a named user has been removed from the blacklist. The constructor
 * inflates the shared system-message layout, and setContent writes the ChatroomUserUnBlack name
 * followed by the fixed suffix.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlack;

import io.rong.imlib.model.MessageContent;

public class ChatroomUserUnBlackView extends BaseMsgView {

    private TextView systemInfoText;


    public ChatroomUserUnBlackView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Unchecked cast: content must be a ChatroomUserUnBlack, otherwise a ClassCastException is
        // thrown. A null name is concatenated as "null".
        ChatroomUserUnBlack messageContent = (ChatroomUserUnBlack) content;
        systemInfoText.setText(messageContent.getName()+"被解除拉黑了");
    }
}
