/*
 * Shows a dialog whose text comes from the caller. The cancel view and the two button views each
 * get a listener built around this dialog, and only the third listener also receives the confirm
 * callback.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class AddFamilyDialog extends BaseDialog {

    TextView contentText;

    public AddFamilyDialog(Context context, String content, ConfirmCallback callback) {
        super(context);
        setContentView(R.layout.dialog_add_family);
        contentText = (TextView) findViewById(R.id.dialog_content);
        contentText.setText(content);
        findViewById(R.id.dialog_cancel).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.dialog_btn1).setOnClickListener(new DismissClickListener2(this));
        findViewById(R.id.dialog_btn2).setOnClickListener(new DismissClickListener3(this, callback));
    }

    /**
     * Passed only to the listener on dialog_btn2.
     */
    public interface ConfirmCallback {
        void callBack();
    }
}
