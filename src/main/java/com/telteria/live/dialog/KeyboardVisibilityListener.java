/*
 * Closes the comment input dialog whenever the soft keyboard hides; the keyboard appearing changes
 * nothing.
 */
package com.telteria.live.dialog;

import com.telteria.live.utils.SoftKeyboardHelper;

class KeyboardVisibilityListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final CommentInputDialog dialog;

    KeyboardVisibilityListener(CommentInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyBoardShow(int height) {
        //键盘弹出

    }

    @Override
    public void keyBoardHide(int height) {
        //键盘隐藏
        dialog.dismiss();
    }
}
