/*
 * Ties ReasonDialog to keyboard state: hiding the soft keyboard dismisses the dialog, while
 * showing it does nothing.
 */
package com.telteria.live.dialog;

import com.telteria.live.utils.SoftKeyboardHelper;

class KeyboardHideListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final ReasonDialog dialog;

    KeyboardHideListener(ReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void keyBoardShow(int height) {

    }

    @Override
    public void keyBoardHide(int height) {
        dialog.dismiss();
    }
}
