/*
 * Send button handler for ReasonDialog. Empty input shows a toast asking for a reason and keeps
 * the dialog open; otherwise the text goes to TitleListener.sendTitle and the dialog closes.
 */
package com.telteria.live.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.BaseClickListener;

class ReasonSendClickListener extends BaseClickListener {
    final ReasonDialog dialog;
    final EditText textInput;
    final ReasonDialog.TitleListener listener;

    ReasonSendClickListener(ReasonDialog dialog, EditText textInput, ReasonDialog.TitleListener listener) {
        this.dialog = dialog;
        this.textInput = textInput;
        this.listener = listener;
    }

    @Override
    protected void onSingleClick(View v) {
        String title = textInput.getText().toString();
        // TextUtils.isEmpty only checks for zero length, so a reason made of spaces is still sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请描述举报的理由！");
        } else {
            listener.sendTitle(title);
            dialog.dismiss();
        }
    }
}
