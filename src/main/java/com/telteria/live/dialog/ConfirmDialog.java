package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.baseutilslib.basedialog.ChangeDataDialog;

/**
 * Two-button confirmation dialog of the app screens: title, message, a left (cancel) and a right
 * (confirm) button. It is the framework's ChangeDataDialog under the name the screens use; an
 * empty title, message or button text hides that part.
 */
public class ConfirmDialog extends ChangeDataDialog {

    public ConfirmDialog(Context context, String title, String contentText, String leftText, String rightText, ConfirmListener listener) {
        super(context, title, contentText, leftText, rightText, listener);
    }

    /**
     * changeData runs for the right button, endDialog (empty unless overridden) for the left one;
     * the dialog closes after either.
     */
    public static abstract class ConfirmListener extends ChangeDataDialog.ChangeDataCallback {
    }
}
