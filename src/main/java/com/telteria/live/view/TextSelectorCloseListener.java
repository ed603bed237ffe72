/*
 * Click handler that tells the text panel's listener, if one is set, that the view was closed,
 * without selecting any text.
 */
package com.telteria.live.view;

import android.view.View;

class TextSelectorCloseListener implements View.OnClickListener {
    final TextSelectorPanel panel;

    TextSelectorCloseListener(TextSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.listener != null) {
            panel.listener.onViewClosed();
        }
    }
}
