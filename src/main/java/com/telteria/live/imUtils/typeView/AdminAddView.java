/*
 * Shows a one-line system notice when a user is made an administrator or a host. The constructor
 * inflates the shared system-message layout and keeps its text field, and setContent fills that
 * field from a ChatroomAdminAdd message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomAdminAdd;

import io.rong.imlib.model.MessageContent;

/**
 * 设置房间管理员消息
 *
 */
public class AdminAddView extends BaseMsgView {

    private TextView systemInfoText;

    public AdminAddView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Other content types are ignored and keep the current text. getType() must not be null
        // here: "0" gives the administrator wording, and any other value gives the host wording.
        if (content instanceof ChatroomAdminAdd) {
            ChatroomAdminAdd messageContent = (ChatroomAdminAdd) content;
            if (messageContent.getType().equals("0"))
                systemInfoText.setText("系统通知  " + messageContent.getName() + " 成为管理员");
            else {
                systemInfoText.setText("系统通知  " + messageContent.getName() + " 成为主持人");
            }
        }
    }
}
