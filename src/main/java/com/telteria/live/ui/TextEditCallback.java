/*
 * Receives text from the input dialog and writes it straight into the PLTextView overlay passed in
 * at construction, so each edit changes that overlay's text.
 */
package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLTextView;
import com.telteria.live.dialog.InputTextDialog;

class TextEditCallback implements InputTextDialog.InputListener {
    final VideoEditAct.ViewTouchListener touchListener;
    final PLTextView textView;

    TextEditCallback(VideoEditAct.ViewTouchListener listener, PLTextView view) {
        touchListener = listener;
        textView = view;
    }

    @Override
    public void changeData(String text) {
        textView.setText(text);
    }
}
