package com.telteria.live.imUtils;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.MessageContent;

/**
 * One row of the chat room message list. Each subclass inflates its own layout in its (Context)
 * constructor, which MessageAdapter calls by reflection, and shows a message in setContent.
 */
public abstract class BaseMsgView extends RelativeLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    /**
     * Shows one message.
     *
     * @param content  the message content
     * @param senderId the sender's user id
     */
    public abstract void setContent(MessageContent content, String senderId);
}
