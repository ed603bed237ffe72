/*
 * Click handler that tells the paint panel's listener, when one is set, that the view was closed.
 */
package com.telteria.live.view;

import android.view.View;

class PaintSelectorCloseListener implements View.OnClickListener {
    final PaintSelectorPanel panel;

    PaintSelectorCloseListener(PaintSelectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.listener!=null) {
            panel.listener.onViewClosed();
        }
    }
}
