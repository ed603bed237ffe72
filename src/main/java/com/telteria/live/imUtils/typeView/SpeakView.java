/*
 * Shows which speaking rule now applies in the room, taken from a SpeakType message. It uses the
 * live_msg_system_view layout instead of the shared system layout. The constructor keeps its text
 * field, and setContent maps the speak type to one of three notices.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.SpeakType;

import io.rong.imlib.model.MessageContent;

public class SpeakView extends BaseMsgView {

    private TextView systemInfoText;

    public SpeakView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Content that is not a SpeakType leaves the text unchanged.
        if (content instanceof SpeakType) {
            SpeakType messageContent = (SpeakType) content;
            // getSpeakType() must not be null here; it is read again for each comparison. "0"
            // means everyone may speak, "1" means followers and admins may speak, and "2" means
            // only admins may speak. Other values keep the previous text.
            if (messageContent.getSpeakType().equals("0")) {
                systemInfoText.setText("系统通知：所有人都可以发言");
            } else if (messageContent.getSpeakType().equals("1")) {
                systemInfoText.setText("系统通知：关注主播的人和管理员可以发言");
            } else if (messageContent.getSpeakType().equals("2")) {
                systemInfoText.setText("系统通知：仅管理员可以发言");
            }
        }
    }
}
