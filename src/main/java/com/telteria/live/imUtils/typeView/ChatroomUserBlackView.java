/*
 * Shows a one-line notice that a named user has been blacklisted. The constructor inflates the
 * shared system-message layout, and setContent writes the ChatroomUserBlack name followed by the
 * fixed suffix.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomUserBlack;

import io.rong.imlib.model.MessageContent;

public class ChatroomUserBlackView extends BaseMsgView {

    private TextView systemInfoText;


    public ChatroomUserBlackView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Unchecked cast: content must be a ChatroomUserBlack, otherwise a ClassCastException is
        // thrown. A null name is concatenated as "null".
        ChatroomUserBlack messageContent = (ChatroomUserBlack) content;
        systemInfoText.setText(messageContent.getName()+"被拉黑了");
    }
}
