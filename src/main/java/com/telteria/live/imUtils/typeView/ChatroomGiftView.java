/*
 * Shows a gift notice: it loads the gift's image from the message URL and writes a line saying
 * which sender gave which named gift to which recipient. Both child views are looked up once in
 * the constructor and filled on each setContent call.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.messageType.ChatroomGift;

import io.rong.imlib.model.MessageContent;

public class ChatroomGiftView extends BaseMsgView {

    private final TextView usernameView;
    private final ImageView giftImageView;

    public ChatroomGiftView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.achatroom_gift, this);

        usernameView = findViewById(R.id.username);
        giftImageView = findViewById(R.id.gift_img);

    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        // Unchecked cast: the content must be a ChatroomGift.
        ChatroomGift messageContent = (ChatroomGift) content;
        // The image load is delegated to GlideUtils.lodeUrl with the message's URL and the gift
        // image view.
        GlideUtils.lodeUrl(getContext(), messageContent.getUrl(), giftImageView);
        // The line reads "gift notice: <nickname> gave <acceptName> one <gift name>".
        usernameView.setText("礼物提示：" + messageContent.getNickname() + "送给了" + messageContent.getAcceptName() + "一个" + messageContent.getName());
    }
}
