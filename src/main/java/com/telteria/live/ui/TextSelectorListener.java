/*
 * Bridges the text selector panel to the video edit screen. A picked text is added to the video,
 * and closing the panel hides it through the screen.
 */
package com.telteria.live.ui;

import com.telteria.live.view.StrokedTextView;
import com.telteria.live.view.TextSelectorPanel;

class TextSelectorListener implements TextSelectorPanel.OnTextSelectedListener {
    final VideoEditAct editAct;

    TextSelectorListener(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    public void onTextSelected(StrokedTextView strokedTextView) {
        editAct.addText(strokedTextView);
    }

    @Override
    public void onViewClosed() {
        editAct.setPanelVisibility(editAct.mTextSelectorPanel, false);
    }
}
