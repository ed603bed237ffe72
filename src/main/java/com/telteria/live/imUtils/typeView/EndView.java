/*
 * Shows the end-of-stream system notice with the stream's duration. The constructor inflates the
 * shared system-message layout, and setContent writes the text from a ChatroomEnd message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomEnd;

import io.rong.imlib.model.MessageContent;

public class EndView extends BaseMsgView {

    private TextView systemInfoText;


    public EndView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Content that is not a ChatroomEnd is ignored and keeps the previous text.
        if (content instanceof ChatroomEnd) {
            ChatroomEnd messageContent = (ChatroomEnd) content;
            // The integer duration is printed as is, followed by the minutes unit; for example, 45
            // becomes "直播时长45分钟".
            int times = messageContent.getDuration();
            systemInfoText.setText("系统通知  本次直播已结束，直播时长" + times + "分钟");
        }
    }
}
