/*
 * Turns a tap in an emoji grid page into a string and passes it to the board's click listener;
 * when no listener is set, the tap does nothing.
 */
package com.telteria.live.imUtils;

import android.view.View;
import android.widget.AdapterView;

/**
 * EmojiBoard 表情网格的点击事件, 把所选表情（或删除指令 "/DEL"）交给 EmojiBoard 的监听器.
 * */
class EmojiGridItemClickListener implements AdapterView.OnItemClickListener {

    final EmojiBoard.EmojiPagerAdapter holder;
    final EmojiBoard board;

    EmojiGridItemClickListener(EmojiBoard.EmojiPagerAdapter holder, EmojiBoard board) {
        this.holder = holder;
        this.board = board;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.holder.owner.emojiClickListener != null) {
            String code = "";
            // Slot 20 on each page is the delete key, so it sends "/DEL" instead of an emoji.
            if (position == 20) {
                code = "/DEL";
            } else {
                // Each page holds 20 emojis, so the index runs across pages: page 2, slot 5 gives
                // item 45. The code point may need two chars, and both are joined into the string.
                int item = this.holder.owner.viewPager.getCurrentItem() * 20 + position;
                char[] emojiCode = Character.toChars(TextEmojiParser.getCode(item));
                int cLoop = 0;
                while (cLoop < emojiCode.length) {
                    code += Character.toString(emojiCode[cLoop]);
                    cLoop++;
                }
            }
            this.holder.owner.emojiClickListener.onClick(code);
        }
    }
}
