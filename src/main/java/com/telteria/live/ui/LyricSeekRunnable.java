/*
 * Posted to the UI thread by LyricTimerTask, this moves the lyrics view to the current audio
 * mixing position.
 */
package com.telteria.live.ui;

class LyricSeekRunnable implements Runnable {

    final LyricTimerTask task;

    LyricSeekRunnable(LyricTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.binding.lyricsView.seekLrcToTime(task.activity.worker().getRtcEngine()
                .getAudioMixingCurrentPosition());
    }
}
