/*
 * Click handler for a text item that passes the item's value to the panel listener and then closes
 * the view.
 */
package com.telteria.live.view;

import android.view.View;

class TextItemClickListener implements View.OnClickListener {
    final TextSelectorPanel.TextItem item;
    final TextSelectorPanel panel;

    TextItemClickListener(TextSelectorPanel.TextItem item, TextSelectorPanel panel) {
        this.item = item;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // The listener is reached through item.panel; with none set, the click does nothing.
        if (item.panel.listener != null) {
            item.panel.listener.onTextSelected(item.value);
            item.panel.listener.onViewClosed();
        }
    }
}
