/*
 * Two-button dialog set up entirely in its constructor. It fills in a title and message, and shows
 * each button only when its label is given. The left button calls endDialog and the right button
 * calls changeData, and each then dismisses the dialog. Back presses and outside taps cannot
 * cancel it, so the user closes it through the buttons.
 */
package com.telteria.live.baseutilslib.basedialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.baseutilslib.R;
import com.telteria.live.baseutilslib.utils.StringUtils;

public class ChangeDataDialog extends BaseDialog {
    public ChangeDataDialog(Context context, String title, String contentText, String leftText, String rightText, ChangeDataCallback callback) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_change);
        TextView titleTv = findViewById(R.id.dialog_title);
        TextView contentTv = findViewById(R.id.dialog_content);
        TextView btn1 = findViewById(R.id.dialog_btn1);
        TextView btn2 = findViewById(R.id.dialog_btn2);
        View lineView = findViewById(R.id.line);

        // An empty or null title hides the title view instead of leaving a blank gap; the content
        // text below is handled the same way.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(contentText)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(contentText);
        }
        // The divider is hidden as soon as either button is absent, and this code never makes it
        // visible again.
        if (StringUtils.isNullString(leftText)) {
            btn1.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            btn1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNullString(rightText)) {
            btn2.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            btn2.setVisibility(View.VISIBLE);
        }
        // Labels are set even on hidden buttons, which has no visible effect.
        btn1.setText(leftText);
        btn2.setText(rightText);

        // The callback runs before dismiss, and callback must be non-null or the click throws.
        btn1.setOnClickListener(v -> {
            callback.endDialog();
            dismiss();
        });
        btn2.setOnClickListener(v -> {
            callback.changeData();
            dismiss();
        });
    }

    /**
     * Only changeData must be implemented; endDialog is a no-op by default, so callers can leave
     * the left button without an action.
     */
    public static abstract class ChangeDataCallback {
        public abstract void changeData();

        public void endDialog() {

        }
    }
}
