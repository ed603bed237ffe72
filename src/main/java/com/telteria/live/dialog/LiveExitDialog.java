/*
 * Asks how to leave the live room. The close icon only dismisses the dialog. The exit option
 * reports false and the attention option reports true through LiveExitListener, and both then
 * dismiss it.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

/**
 * Description:
 * 退出直播间提示
 */

public class LiveExitDialog extends BaseDialog {

    public LiveExitDialog(Context context, String syntony, LiveExitListener liveSettingListener) {
        super(context);
        setContentView(R.layout.live_exit_dialog);
        findViewById(R.id.live_exit_close).setOnClickListener(v -> dismiss());
        TextView attention = (TextView) findViewById(R.id.live_dialog_exit_attention);
        findViewById(R.id.live_dialog_exit).setOnClickListener(v -> {
            // false means a plain exit. Only the attention view reports true.
            liveSettingListener.liveExitSyntony(false);
            dismiss();
        });
        attention.setOnClickListener(v -> {
            liveSettingListener.liveExitSyntony(true);
            dismiss();
        });
    }

    public interface LiveExitListener {
        void liveExitSyntony(boolean flag);
    }
}
