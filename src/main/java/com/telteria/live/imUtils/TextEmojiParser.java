package com.telteria.live.imUtils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * The emoji of EmojiBoard and the sizing of emoji in chat text. The emoji are the Unicode
 * emoticons U+1F600 to U+1F64F, drawn by the system font.
 */
public class TextEmojiParser {

    private static final int FIRST_CODE = 0x1F600;
    private static final int LAST_CODE = 0x1F64F;

    /**
     * Number of emoji on the board.
     */
    static final int EMOJI_COUNT = LAST_CODE - FIRST_CODE + 1;

    /**
     * @param index position on the board, 0 to EMOJI_COUNT - 1
     * @return the emoji's code point
     */
    public static int getCode(int index) {
        return FIRST_CODE + index;
    }

    /**
     * Gives the text with every board emoji in it sized to textSize (px), so that emoji match the
     * text of the view they are shown in.
     */
    public static CharSequence parse(String text, float textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int i = 0;
        while (i < text.length()) {
            int code = text.codePointAt(i);
            int length = Character.charCount(code);
            if (code >= FIRST_CODE && code <= LAST_CODE) {
                builder.setSpan(new AbsoluteSizeSpan((int) textSize), i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += length;
        }
        return builder;
    }
}
