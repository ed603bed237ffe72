/*
 * Forwards each bottom tab change of an EffectControlView to clickViewBottomRadio, then records
 * the new id.
 */
package com.telteria.live.control;

import com.telteria.live.view.CheckGroup;

class EffectRadioListener implements CheckGroup.CheckGroupListener {
    /**
     * Last checked tab id, -1 until the first change. It is written after clickViewBottomRadio
     * returns.
     */
    int checkedId;
    final EffectControlView effectView;

    EffectRadioListener(EffectControlView effectControlView) {
        this.effectView = effectControlView;
        this.checkedId = -1;
    }

    @Override
    public void onCheckedChanged(CheckGroup group, int checkedId) {
        effectView.clickViewBottomRadio(checkedId);
        this.checkedId = checkedId;
    }
}
