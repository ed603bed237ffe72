/*
 * Renders a chat-room start notice as a single system line. The constructor inflates the shared
 * system layout into this view, and setContent fills its text from a ChatroomStart message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomStart;
import com.telteria.live.utils.DateUtils2;

import io.rong.imlib.model.MessageContent;

/**
 * 系统通知：开始直播
 */
public class StartMsgView extends BaseMsgView {

    private TextView infoText;

    public StartMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);
        infoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent data, String targetId) {
        if (data instanceof ChatroomStart) {
            // getTime returns a string that is parsed with Long.valueOf, so a non-numeric value
            // throws NumberFormatException. Content of any other type leaves the text as it was.
            String date = DateUtils2.longToString(Long.valueOf(((ChatroomStart) data).getTime()), "yyyy-MM-dd HH:mm:ss");
            infoText.setText("系统通知" + "  " + date + "  " + "开始直播");
        }
    }
}
