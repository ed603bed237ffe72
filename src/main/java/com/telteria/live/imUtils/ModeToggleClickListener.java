/*
 * Flips the panel type on each click. Any type other than TYPE_LIVE switches to TYPE_LIVE, and
 * TYPE_LIVE switches to TYPE_KTV. The check view is selected exactly when the new type is
 * TYPE_LIVE.
 */
package com.telteria.live.imUtils;

import android.view.View;

/**
 * 切换输入面板 type 值的点击事件, 同时更新切换按钮的选中状态.
 * */
class ModeToggleClickListener implements View.OnClickListener {

    final InputPanel panel;

    ModeToggleClickListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (this.panel.type == InputPanel.TYPE_LIVE) {
            this.panel.type = InputPanel.TYPE_KTV;
            this.panel.panelCheck.setSelected(false);
        } else {
            this.panel.type = InputPanel.TYPE_LIVE;
            this.panel.panelCheck.setSelected(true);
        }
    }
}
