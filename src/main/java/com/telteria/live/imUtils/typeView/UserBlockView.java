/*
 * Shows a system notice that an admin has removed a user from the live room. The constructor
 * inflates the shared system layout, and setContent writes the user's name into it.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomUserBlock;

import io.rong.imlib.model.MessageContent;

/**
 * 用户被踢出直播间
 */
public class UserBlockView extends BaseMsgView {

    private TextView infoText;

    public UserBlockView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);
        infoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String targetId) {
        // Only ChatroomUserBlock content changes the text; any other type leaves the line as it
        // was.
        if (content instanceof ChatroomUserBlock) {
            infoText.setText("系统公告：" + "用户" + ((ChatroomUserBlock) content).getName() + "已被管理员踢出直播");
        }
    }
}
