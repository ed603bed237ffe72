/*
 * Send-button handler for VideoTitleDialog, built on BaseClickListener's onSingleClick. An empty
 * title shows a toast and keeps the dialog open; any other text is passed to TitleSendListener and
 * then the dialog closes.
 */
package com.telteria.live.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.BaseClickListener;

class SendClickListener extends BaseClickListener {
    final VideoTitleDialog dialog;

    final EditText titleInput;

    final VideoTitleDialog.TitleSendListener listener;

    SendClickListener(final VideoTitleDialog vtd, final EditText edt, final VideoTitleDialog.TitleSendListener sendListener) {
        dialog = vtd;
        titleInput = edt;
        listener = sendListener;
    }

    @Override
    protected void onSingleClick(View v) {
        String input = titleInput.getText().toString();
        // TextUtils.isEmpty treats only a zero-length string as empty, so a title made of spaces
        // is still sent.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入短视频名称！");
        } else {
            listener.sendTitle(input);
            dialog.dismiss();
        }
    }
}
