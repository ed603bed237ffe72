/*
 * Minor-mode prompt. The next button is handled by SetPasswordClickListener and the close icon by
 * DismissClickListener4, and both are given this dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

public class MinorsDialog extends BaseDialog {
    public MinorsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_minors);
        findViewById(R.id.next_tv).setOnClickListener(new SetPasswordClickListener(this,
                context));
        findViewById(R.id.close_iv).setOnClickListener(new DismissClickListener4(this));
    }
}
