/*
 * Watches the panel editor so that each edit enables the send button only for non-empty text and
 * re-renders the text with emoji spans sized to the editor's font.
 */
package com.telteria.live.imUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class MessageTextWatcher implements TextWatcher {

    final InputPanel panel;

    MessageTextWatcher(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.panel.sendButton.setEnabled(!s.toString().isEmpty());
        int selectBeg = this.panel.editor.getSelectionStart();
        int selectEnd = this.panel.editor.getSelectionEnd();
        // The watcher is detached while setText runs because setText would call afterTextChanged
        // again and loop. The saved selection is restored because setText replaces the content
        // along with its selection.
        this.panel.editor.removeTextChangedListener(this);
        CharSequence emoji = TextEmojiParser.parse(s.toString(), this.panel.editor.getTextSize());
        this.panel.editor.setText(emoji, TextView.BufferType.SPANNABLE);
        this.panel.editor.setSelection(selectBeg, selectEnd);
        this.panel.editor.addTextChangedListener(this);
    }
}
