/*
 * Mirrors soft-keyboard visibility into LiveMode's showLoginEvent. Hiding the keyboard posts true
 * and showing it posts false, and the height argument is ignored.
 */
package com.telteria.live.model;

import com.telteria.live.utils.SoftKeyboardHelper.OnSoftKeyBoardChangeListener;

class KeyboardListener
    implements OnSoftKeyBoardChangeListener {

    final LiveMode liveMode;

    KeyboardListener(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void keyBoardHide(int i) {
        liveMode.showLoginEvent.setValue(Boolean.valueOf(true));
    }

    @Override
    public void keyBoardShow(int i) {
        liveMode.showLoginEvent.setValue(Boolean.valueOf(false));
    }
}
