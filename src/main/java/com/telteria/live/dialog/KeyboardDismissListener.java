/*
 * Soft-keyboard listener for VideoTitleDialog: when the keyboard hides, the dialog is dismissed,
 * so closing the keyboard also closes the title editor; keyboard show events are ignored.
 */
package com.telteria.live.dialog;

import com.telteria.live.utils.SoftKeyboardHelper;

class KeyboardDismissListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final VideoTitleDialog dialog;

    KeyboardDismissListener(final VideoTitleDialog vtd) {
        dialog = vtd;
    }

    public void keyBoardShow(int height) {
    }

    public void keyBoardHide(int height) {
        dialog.dismiss();
    }
}
