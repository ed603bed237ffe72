/*
 * Toggles the emoji board between shown and gone on each click. It then sets the emoji button's
 * selected state from the board's new visibility, reports that visibility to the panel listener
 * and hides the soft keyboard.
 */
package com.telteria.live.imUtils;

import android.view.View;

/**
 * Emoji 表情按钮的点击事件.
 * */
class EmojiBoardToggleClickListener implements View.OnClickListener {

    final InputPanel panel;

    EmojiBoardToggleClickListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        int visibility = this.panel.emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        this.panel.emojiBoard.setVisibility(visibility);
        this.panel.emojiButton.setSelected(this.panel.emojiBoard.getVisibility() == View.VISIBLE);
        this.panel.panelListener.isEmojiBoard(this.panel.emojiBoard.getVisibility());
        this.panel.hideKeyboard();
    }
}
