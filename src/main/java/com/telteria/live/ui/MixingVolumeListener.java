/*
 * Seek bar listener that passes each progress value straight to the RTC engine as the audio mixing
 * volume, unscaled.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class MixingVolumeListener implements LiveVerticalSeekBar.BarListener {
    private final ChactAct activity;

    public MixingVolumeListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void barListening(int progress) {
        activity.mRtcEngine.adjustAudioMixingVolume(progress);
    }
}
