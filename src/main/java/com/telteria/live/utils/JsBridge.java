package com.telteria.live.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.telteria.live.ui.LoginAct;

/**
 * Object a web page calls through addJavascriptInterface: asks the app to log in, share a link
 * or dial a number, and reads the current user id.
 */
public class JsBridge {

    /** What the app does for the page's requests. */
    public interface AppCallback {
        void login();

        void appShare(String shareUrl);

        void tel(String phone);
    }

    private final AppCallback callback;
    private final String userId;

    public JsBridge(AppCallback callback) {
        this.callback = callback;
        this.userId = "";
    }

    /**
     * Handles the requests with the context: login opens the login screen, a share opens the
     * system share sheet with the link, a number opens the dialer.
     */
    public JsBridge(Context context, String userId) {
        this.callback = new ContextCallback(context);
        this.userId = userId == null ? "" : userId;
    }

    @JavascriptInterface
    public void login() {
        callback.login();
    }

    @JavascriptInterface
    public void appShare(String shareUrl) {
        callback.appShare(shareUrl);
    }

    @JavascriptInterface
    public void tel(String phone) {
        callback.tel(phone);
    }

    /** The id of the user the page was opened for; empty when none was given. */
    @JavascriptInterface
    public String getUserId() {
        return userId;
    }

    private static final class ContextCallback implements AppCallback {
        private final Context context;

        ContextCallback(Context context) {
            this.context = context;
        }

        @Override
        public void login() {
            start(new Intent(context, LoginAct.class));
        }

        @Override
        public void appShare(String shareUrl) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, shareUrl);
            start(Intent.createChooser(send, null));
        }

        @Override
        public void tel(String phone) {
            start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }

        private void start(Intent intent) {
            // The context may be an application context (no task of its own).
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
