/*
 * Shows a system notice that a user's ban has been lifted. It resolves the user's display name
 * from the id carried by the message.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.ChatUserInfoManager;
import com.telteria.live.imUtils.messageType.ChatroomUserUnBlock;

import io.rong.imlib.model.MessageContent;

/**
 * 用户被解除禁封
 */
public class UserUnBlockView extends BaseMsgView {

    private TextView infoText;

    public UserUnBlockView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);
        infoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String targetId) {
        if (content instanceof ChatroomUserUnBlock) {
            String userId = ((ChatroomUserUnBlock) content).getId();
            // The message carries only an id. The name comes from a ChatUserInfoManager lookup,
            // and when that returns null the raw id is shown instead, so an unknown id 1001 gives
            // "1001已被解除禁封".
            String name = ChatUserInfoManager.getUserInfo(userId) != null ? ChatUserInfoManager.getUserInfo(userId)
                    .getName() : userId;
            infoText.setText("系统通知" + "  " + name + "已被解除禁封");
        }
    }
}
