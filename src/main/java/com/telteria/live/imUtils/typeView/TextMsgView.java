/*
 * Renders a user chat line as the sender's name, a full-width colon and the message text, with tag
 * labels built from the JSON in the message's extra field. setContent first collects the tags and
 * the fan flag. It then chooses between a colored spannable and plain text and hands the result,
 * with the tags, to TagTextView.
 */
package com.telteria.live.imUtils.typeView;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.imUtils.BaseMsgView;
import com.telteria.live.view.TagTextView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TextMsgView extends BaseMsgView {

    private TextView usernameView;
    private TagTextView contentView;
    /**
     * Fan flag read from the extra JSON; a value of 1 colors the sender name.
     */
    private int fansFlag;

    public TextMsgView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.msg_text_view, this);
        usernameView = (TextView) view.findViewById(R.id.username);
        contentView = (TagTextView) view.findViewById(R.id.text);
        contentView.setVisibility(VISIBLE);
    }

    @Override
    public void setContent(MessageContent data, String targetId) {
        List<String> tags = new ArrayList<>();
        // data must be a TextMessage, because this cast throws ClassCastException for any other
        // type.
        TextMessage message = (TextMessage) data;
        // Reset on every call so that a flag from an earlier message never carries over when extra
        // is missing or cannot be parsed.
        fansFlag = 0;
        try {
            if (message.getExtra() != null) {
                JSONObject jsonObject = new JSONObject(message.getExtra());
                int isAdmin = jsonObject.optInt("isAdmin");
                fansFlag = jsonObject.optInt("isFans");
                // optInt yields 0 for an absent key, so a level tag always comes first whenever
                // extra exists. For example, {"userLevel":5,"isAdmin":1,"isFans":1} gives the tags
                // 5, 管, 粉.
                tags.add(String.valueOf(jsonObject.optInt("userLevel")));
                if (isAdmin == 1) {
                    tags.add("管");
                }
                if (fansFlag == 1) {
                    tags.add("粉");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without user info nothing is set, and the text view keeps what it showed before.
        if (message.getUserInfo() != null) {
            if (fansFlag == 1) {
                SpannableString spannableString = new SpannableString(message.getUserInfo().getName() + "：" + message
                        .getContent());
                // Only the name plus colon is colored. For the name "abc", the prefix "abc：" has
                // length 4, so the span covers 0 to 4, and that same length is passed to
                // setContentAndTag.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#98556A")), 0, (message.getUserInfo()
                        .getName() + "：")
                        .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setContentAndTag(spannableString, tags, (message.getUserInfo().getName() + "：").length());
            } else {
                contentView.setContentAndTag(message.getUserInfo().getName() + "：" + message.getContent(), tags);
            }
        }
    }
}
