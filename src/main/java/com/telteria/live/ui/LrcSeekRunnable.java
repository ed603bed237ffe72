/*
 * Runnable that moves the chat screen's lyric view to the RTC engine's audio mixing position, read
 * when it runs.
 */
package com.telteria.live.ui;

class LrcSeekRunnable implements Runnable {

    private final SongProgressTask task;

    public LrcSeekRunnable(SongProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.binding.chactLrcView.seekLrcToTime(task.activity.mRtcEngine.getAudioMixingCurrentPosition());
    }
}
