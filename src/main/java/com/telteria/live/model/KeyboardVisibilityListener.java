/*
 * Maps soft-keyboard changes onto inputSignal in inverted form: showing the keyboard posts false
 * and hiding it posts true. The reported height is not used.
 */
package com.telteria.live.model;

import com.telteria.live.utils.SoftKeyboardHelper;

class KeyboardVisibilityListener implements SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
    final KtvModel model;

    KeyboardVisibilityListener(KtvModel model) {
        this.model = model;
    }

    @Override
    public void keyBoardShow(int height) {
        model.inputSignal.setValue(false);
    }

    @Override
    public void keyBoardHide(int height) {
        model.inputSignal.setValue(true);
    }
}
