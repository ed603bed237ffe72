/*
 * Passes the music volume bar's progress unchanged to the RTC engine as the audio-mixing volume,
 * so progress 50 sets volume 50.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class KtvMusicVolumeBarListener implements LiveVerticalSeekBar.BarListener {
    final KtvAct activity;

    KtvMusicVolumeBarListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void barListening(int progress) {
        this.activity.mRtcEngine.adjustAudioMixingVolume(progress);
    }
}
