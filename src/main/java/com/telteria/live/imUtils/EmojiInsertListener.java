/*
 * Applies an emoji board pick to the panel's editor: "/DEL" sends a delete key press as if typed,
 * and anything else is inserted at the selection start.
 */
package com.telteria.live.imUtils;

import android.view.KeyEvent;

class EmojiInsertListener implements EmojiBoard.OnEmojiClickListener {

    final InputPanel panel;

    EmojiInsertListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(String insert) {
        if (insert.equals("/DEL")) {
            this.panel.editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            this.panel.editor.getText().insert(this.panel.editor.getSelectionStart(), insert);
        }
    }
}
