/*
 * On each click, hands the editor text and the current panel type to the panel listener when one
 * is set. It then clears the editor whether or not a listener received the text.
 */
package com.telteria.live.imUtils;

import android.view.View;

/**
 * 发送按钮的点击事件, 通过调用 panelListener.onSendClick 通知发送事件.
 * */
class SendClickListener implements View.OnClickListener {

    final InputPanel panel;

    SendClickListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (this.panel.panelListener != null) {
            this.panel.panelListener.onSendClick(
                    this.panel.editor.getText().toString(),
                    this.panel.type
            );
        }
        this.panel.editor.getText().clear();
    }
}
