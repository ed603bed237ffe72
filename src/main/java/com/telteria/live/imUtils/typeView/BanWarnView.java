/*
 * Shows a fixed red system notice that the user has been muted by an administrator, whatever
 * message it receives.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;

import io.rong.imlib.model.MessageContent;

public class BanWarnView extends BaseMsgView {

    private TextView systemInfoText;


    public BanWarnView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Neither content nor senderId is read, so every message shown through this view renders
        // the same muted warning.
        systemInfoText.setText("系统消息  已被管理员禁言");
        // The red color is set on each bind, not in the constructor.
        systemInfoText.setTextColor(getResources().getColor(R.color.red));
    }
}
