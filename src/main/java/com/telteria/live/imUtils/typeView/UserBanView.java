/*
 * Shows a system notice that a chat-room user has been muted. The constructor inflates the shared
 * system layout, and setContent writes the muted user's name into its text view.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomUserBan;

import io.rong.imlib.model.MessageContent;

/**
 * 用户被禁言
 */
public class UserBanView extends BaseMsgView {

    private TextView infoText;

    public UserBanView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);
        infoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String targetId) {
        // Content of any other type is ignored, leaving the previous text in place.
        if (content instanceof ChatroomUserBan) {
            infoText.setText("系统通知" + "  " + ((ChatroomUserBan) content).getName() + "已被禁言");
        }
    }
}
