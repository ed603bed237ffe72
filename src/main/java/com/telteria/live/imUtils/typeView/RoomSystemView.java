/*
 * Shows a fixed red system announcement about keeping the live stream's content lawful and decent.
 * The constructor inflates the room-system layout and keeps its text view, and every setContent
 * call writes the same text.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;

import io.rong.imlib.model.MessageContent;

public class RoomSystemView extends BaseMsgView {

    private  TextView usernameView ;

    public RoomSystemView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_room_system, this);

        usernameView = view.findViewById(R.id.username);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Neither content nor senderId is used, so every message bound here shows this same
        // announcement.
        SpannableString text=new SpannableString("系统公告： 示例直播倡导绿色直播环境，对直播内容24小时循查任何违法违规、色情暴力、抹黑诋毁、低俗不良行为将被禁播，传递正能量从你我做起");
        // Color and text are reapplied on each bind, so the view always ends up red with this
        // announcement.
        usernameView.setTextColor(Color.RED);

        usernameView.setText(text);
    }
}
