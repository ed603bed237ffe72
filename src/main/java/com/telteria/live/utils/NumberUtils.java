package com.telteria.live.utils;

/**
 * Number parsing helpers.
 */
public class NumberUtils {

    /**
     * The number in text with every character other than digits, '.', and a leading '-' removed,
     * e.g. "12.5%" gives 12.5 and "-3,200" gives -3200. Text with no number, or with a malformed
     * one such as "1.2.3", gives 0.
     */
    public static float getPureDouble(String text) {
        if (text == null) {
            return 0f;
        }
        String trimmed = text.trim();
        StringBuilder number = new StringBuilder();
        if (trimmed.startsWith("-")) {
            number.append('-');
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                number.append(c);
            }
        }
        try {
            return Float.parseFloat(number.toString());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
