/*
 * Shows a "<name>: requests to go on mic" line next to a button-style text. That text shows
 * "agree" in one style while the request is pending and "agreed" in a gray style once consent is
 * recorded. The state comes from the MakSequence message's isConsent value.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.MakSequence;

import io.rong.imlib.model.MessageContent;

public class SequenceMsgView extends BaseMsgView {

    private TextView usernameView, messageTextView;

    public SequenceMsgView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_sequence, this);

        usernameView = view.findViewById(R.id.username);
        messageTextView = view.findViewById(R.id.msg_text);
    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Unchecked cast: content must be a MakSequence.
        MakSequence messageContent = (MakSequence) content;

        // Pending means StringUtils.isNullString reports the value null, or it equals "0". Any
        // other value, such as "1", is treated as already agreed.
        if (StringUtils.isNullString(messageContent.getIsConsent()) || messageContent.getIsConsent().equals("0")) {
            messageTextView.setText("同意");
            messageTextView.setBackgroundResource(R.drawable.bg_straight_org4);
        } else {
            messageTextView.setText("已同意");
            messageTextView.setBackgroundResource(R.drawable.bg_real_name_gray);
        }

        // The name is set on every bind, whichever consent branch ran.
        usernameView.setText(messageContent.getName() + "：申请上麦");
    }
}
