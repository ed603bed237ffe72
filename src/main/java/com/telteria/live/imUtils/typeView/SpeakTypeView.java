/*
 * Shows which speaking rule now applies in the room, taken from a SpeakTypeBarrage message. The
 * constructor inflates the shared system-message layout, and setContent maps the speak type to one
 * of three notices.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.SpeakTypeBarrage;

import io.rong.imlib.model.MessageContent;

public class SpeakTypeView extends BaseMsgView {

    private TextView systemInfoText;

    public SpeakTypeView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_system_view, this);

        systemInfoText = view.findViewById(R.id.tv_system_info);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Content that is not a SpeakTypeBarrage leaves the text unchanged.
        if (content instanceof SpeakTypeBarrage) {
            SpeakTypeBarrage messageContent = (SpeakTypeBarrage) content;
            // getSpeakType() must not be null here. "0" means everyone may speak, "1" means
            // followers of the streamer and admins may speak, and "2" means only admins may speak.
            // Any other value keeps the previous text.
            String type = messageContent.getSpeakType();
            if (type.equals("0")) {
                systemInfoText.setText("系统通知  当前直播间全员可以发言");
            } else if (type.equals("1")) {
                systemInfoText.setText("系统通知  当前直播间只有关注主播的人和管理员可以发言");
            } else if (type.equals("2")) {
                systemInfoText.setText("系统通知  当前直播间只有管理员可以发言");
            }

        }
    }
}
