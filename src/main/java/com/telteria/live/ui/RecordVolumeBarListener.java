/*
 * The record volume bar value is multiplied by 4 before it is set, so a bar value of 25 becomes
 * 100.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class RecordVolumeBarListener implements LiveVerticalSeekBar.BarListener {

    final LiveAct activity;

    RecordVolumeBarListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void barListening(int volume) {
        activity.worker().getRtcEngine().adjustRecordingSignalVolume(volume * 4);
    }
}
