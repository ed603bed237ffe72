/*
 * Shows a co-streaming invitation line in an orange-brown system notice. The constructor inflates
 * the shared system-message layout, keeps its text field and sets its color once. setContent
 * writes the invitation only for ChatroomAttachment messages of type 3.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;

import io.rong.imlib.model.MessageContent;

/**
 * 连麦
 *
 */
public class ChatroomAttachmentView extends BaseMsgView {

    private TextView systemInfoText;


    public ChatroomAttachmentView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);
        // The color is fixed here, so setContent only has to change the text.
        systemInfoText.setTextColor(Color.parseColor("#D87414"));

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        if (content instanceof ChatroomAttachment) {
            ChatroomAttachment chatroomAttachment = (ChatroomAttachment) content;
            // Only type 3 produces text, which says the named user is inviting this user to a
            // video link. Any other type, or any other content class, leaves the field's previous
            // text in place.
            if (chatroomAttachment.getType() == 3){
                systemInfoText.setText("连麦申请：用户"+chatroomAttachment.getName()+"邀请您进行视频连线");
            }
        }
    }
}
