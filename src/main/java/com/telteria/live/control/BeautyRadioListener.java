/*
 * Forwards each bottom tab change of a BeautyControlView to clickViewBottomRadio, then records the
 * new id.
 */
package com.telteria.live.control;

import com.telteria.live.view.CheckGroup;

class BeautyRadioListener implements CheckGroup.CheckGroupListener {
    /**
     * Last checked tab id, -1 until the first change. It is written after clickViewBottomRadio
     * returns.
     */
    int checkedId;
    final BeautyControlView beautyView;

    BeautyRadioListener(BeautyControlView beautyControlView) {
        this.beautyView = beautyControlView;
        this.checkedId = -1;
    }

    @Override
    public void onCheckedChanged(CheckGroup group, int checkedId) {
        beautyView.clickViewBottomRadio(checkedId);
        this.checkedId = checkedId;
    }
}
