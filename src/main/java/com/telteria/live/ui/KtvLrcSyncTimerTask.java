/*
 * Timer task that runs while isSeekBarChanging is set. It copies the RTC engine's mixing position
 * into the time text and the seek bar, posts the lyric seek to the UI thread, and starts the next
 * song when the time text reaches remainTimeText. Once the flag is cleared, it cancels KtvAct's
 * timer instead.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.TimeUtils;

import java.util.TimerTask;

class KtvLrcSyncTimerTask extends TimerTask {
    final KtvAct activity;
    /**
     * One lyric runnable is made per task and reused on every tick.
     */
    Runnable lrcRunnable = new KtvLrcSeekRunnable(this);

    KtvLrcSyncTimerTask(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        if (this.activity.isSeekBarChanging) {
            int currentPosition = this.activity.mRtcEngine.getAudioMixingCurrentPosition();
            this.activity.viewModel.songTimeText.set(TimeUtils.formatDateTime(currentPosition));
            this.activity.binding.progressSeekBar.setProgress(currentPosition);
            this.activity.runOnUiThread(this.lrcRunnable);
            // startSong runs once the time text reaches remainTimeText (the song's length), unless
            // both read 00:00. It is called on this timer's thread.
            if (!(this.activity.viewModel.songTimeText.get().equals("00:00") || !this.activity.viewModel.songTimeText.get().equals(this.activity.viewModel.remainTimeText.get()))) {
                this.activity.startSong();
            }
        } else {
            this.activity.timer.cancel();
        }
    }
}
