/*
 * Seeks KtvAct's lyric view to the RTC engine's current audio-mixing position; KtvLrcSyncTimerTask
 * posts it to the UI thread.
 */
package com.telteria.live.ui;

import unnamed.KtvBinding;

class KtvLrcSeekRunnable implements Runnable {
    final KtvLrcSyncTimerTask task;

    KtvLrcSeekRunnable(KtvLrcSyncTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((KtvBinding) this.task.activity.binding).lrcView.seekLrcToTime(this.task.activity.mRtcEngine.getAudioMixingCurrentPosition());
    }
}
