/*
 * When the editor gains or loses focus, marks the input bar as selected to match and sets the
 * emoji button's selected state again from whether the emoji board is visible.
 */
package com.telteria.live.imUtils;

import android.view.View;

/**
 * 输入框获取或失去焦点时, 更新输入栏和表情按钮的选中状态.
 * */
class InputFocusChangeListener implements View.OnFocusChangeListener {

    final InputPanel panel;

    InputFocusChangeListener(InputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.panel.inputBar.setSelected(hasFocus);
        this.panel.emojiButton.setSelected(this.panel.emojiBoard.getVisibility() == View.VISIBLE);
    }
}
