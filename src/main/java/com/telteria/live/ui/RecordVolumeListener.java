/*
 * Seek bar listener that sets the RTC recording signal volume to four times the bar progress, e.g.
 * 25 gives 100.
 */
package com.telteria.live.ui;

import com.telteria.live.view.LiveVerticalSeekBar;

class RecordVolumeListener implements LiveVerticalSeekBar.BarListener {
    private final ChactAct activity;

    public RecordVolumeListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void barListening(int progress) {
        activity.mRtcEngine.adjustRecordingSignalVolume(progress * 4);
    }
}
