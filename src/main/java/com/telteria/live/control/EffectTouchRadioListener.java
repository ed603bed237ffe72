/*
 * Records the bottom tab id checked in EffectTouchControl, starting at -1; unlike the beauty and
 * effect tab listeners, it calls nothing on the control.
 */
package com.telteria.live.control;

import com.telteria.live.view.CheckGroup;

class EffectTouchRadioListener implements CheckGroup.CheckGroupListener {
    int checkedId;
    final EffectTouchControl touchControl;

    EffectTouchRadioListener(EffectTouchControl effectTouchControl) {
        this.touchControl = effectTouchControl;
        this.checkedId = -1;
    }

    @Override
    public void onCheckedChanged(CheckGroup group, int checkedId) {
        this.checkedId = checkedId;
    }
}
