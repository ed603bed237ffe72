/*
 * Renders a barrage chat line as "name：text" with tag badges. setContent reads level, admin and
 * fan flags from the message's JSON extra string and turns them into an ordered tag list. It then
 * hands the emoji-parsed line and those tags to TagTextView.setContentAndTag, which draws them in
 * the red-brown color set in the constructor.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.imUtils.TextEmojiParser;
import com.telteria.live.imUtils.messageType.ChatroomBarrage;
import com.telteria.live.view.TagTextView;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatroomBarrageView extends BaseMsgView {
    private TextView usernameView,levelView, stewardView, fansView;
    private TagTextView contentView;

    /**
     * Holds the fan flag from the most recently bound message; it is overwritten on every
     * setContent call that has an extra.
     */
    private int fansFlag;

    public ChatroomBarrageView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);

        usernameView = view.findViewById(R.id.username);
        levelView = view.findViewById(R.id.msg_lv);
        stewardView = view.findViewById(R.id.msg_steward);
        fansView = view.findViewById(R.id.msg_fs);
        contentView = view.findViewById(R.id.text);
        contentView.setTextColor(Color.parseColor("#B24435"));
        contentView.setVisibility(VISIBLE);
    }

    @Override
    public void setContent(MessageContent content, String senderId) {
        List<String> list = new ArrayList<>();
        // Unchecked cast: callers must pass a ChatroomBarrage, or this throws ClassCastException.
        ChatroomBarrage messageContent = (ChatroomBarrage) content;

        try {
            // With a null extra the tag list stays empty and only the name and text are shown.
            if (messageContent.getExtra() != null) {
                JSONObject jsonObject = new JSONObject(messageContent.getExtra());
                int isAdmin = jsonObject.optInt("isAdmin");
                fansFlag = jsonObject.optInt("isFans");  //是否粉丝
                // optInt returns 0 for a missing key, so a level tag is added even when userLevel
                // is absent. For example, {"isAdmin":1} yields tags ["0","管"].
                int levelName = jsonObject.optInt("userLevel");
                list.add(String.valueOf(levelName));
                if (isAdmin == 1) {
                    list.add("管");
                }
                if (fansFlag == 1) {
                    list.add("粉");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Emoji images are sized from the username view's text size, so they line up with text of
        // that size.
        contentView.setContentAndTag(messageContent.getName() + "：" + TextEmojiParser.parse(messageContent.getContent(), usernameView.getTextSize()), list);
    }
}
