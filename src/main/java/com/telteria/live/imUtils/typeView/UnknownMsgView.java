package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;

import io.rong.imlib.model.MessageContent;

/**
 * Row for a message type that has no registered view.
 */
public class UnknownMsgView extends BaseMsgView {

    private TextView systemInfoText;

    public UnknownMsgView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);
    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        systemInfoText.setText("暂不支持显示此消息");
    }
}
