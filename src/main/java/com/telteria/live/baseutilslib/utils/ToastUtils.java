package com.telteria.live.baseutilslib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.telteria.live.baseutilslib.base.BaseApplication;

/**
 * Toasts shown through the running application. showShort and showLong must be called on a
 * thread with a looper (the main thread); showShortSafe may be called from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortSafe(final CharSequence text) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                showShort(text);
            }
        });
    }
}
