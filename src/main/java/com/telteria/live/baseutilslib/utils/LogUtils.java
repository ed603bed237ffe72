package com.telteria.live.baseutilslib.utils;

import android.util.Log;

/**
 * Debug log, written only after init(true). The parts of a message are joined with spaces.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    private static boolean enabled;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void i(Object... contents) {
        if (enabled) {
            Log.i(TAG, join(contents));
        }
    }

    public static void d(Object... contents) {
        if (enabled) {
            Log.d(TAG, join(contents));
        }
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(contents[i]);
        }
        return sb.toString();
    }
}
