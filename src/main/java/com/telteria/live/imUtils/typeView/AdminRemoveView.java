/*
 * Shows a one-line system notice when a user's administrator or host role is revoked. The
 * constructor inflates the shared system-message layout and keeps its text field, and setContent
 * writes into that field from a ChatroomAdminRemove message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomAdminRemove;

import io.rong.imlib.model.MessageContent;

public class AdminRemoveView extends BaseMsgView {

    private TextView systemInfoText;


    public AdminRemoveView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Content that is not a ChatroomAdminRemove leaves the text unchanged. getType() must not
        // be null: "0" gives the administrator wording, and anything else gives the host wording.
        if (content instanceof ChatroomAdminRemove) {
            ChatroomAdminRemove messageContent = (ChatroomAdminRemove) content;
            if (messageContent.getType().equals("0"))
                systemInfoText.setText("系统通知  " + messageContent.getName() + "的管理员身份被撤销");
            else {
                systemInfoText.setText("系统通知  " + messageContent.getName() + "的主持人身份被撤销");
            }
        }
    }
}
