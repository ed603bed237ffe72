/*
 * Sets the RTC recording volume from the mic volume bar's progress scaled by 4, so progress 25
 * gives 100.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class KtvMicVolumeBarListener implements LiveVerticalSeekBar.BarListener {
    final KtvAct activity;

    KtvMicVolumeBarListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void barListening(int progress) {
        this.activity.mRtcEngine.adjustRecordingSignalVolume(progress * 4);
    }
}
