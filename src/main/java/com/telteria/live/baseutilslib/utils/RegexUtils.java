package com.telteria.live.baseutilslib.utils;

import java.util.regex.Pattern;

/**
 * Format checks of user input.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";
    /** A password: 6 to 16 letters or digits. */
    private static final String REGEX_PASSWORD = "^[a-zA-Z0-9]{6,16}$";
    /** An identity card number: 15 digits, or 17 digits and a digit or X. */
    private static final String REGEX_ID_NUM = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isPassword(CharSequence input) {
        return isMatch(REGEX_PASSWORD, input);
    }

    public static boolean isIdNum(CharSequence input) {
        return isMatch(REGEX_ID_NUM, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
