/*
 * Runs on the Timer's thread while a song plays. It writes the mixing position as start time text
 * and posts the lyric seek to the UI thread. When the song panel is hidden, it cancels the
 * activity's timer and so stops all later runs.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.utils.TimeUtils;

import java.util.TimerTask;

class LyricTimerTask extends TimerTask {

    final LiveAct activity;

    /**
     * One runnable is made once and posted on each tick.
     */
    Runnable lyricRunnable;

    LyricTimerTask(LiveAct activity) {
        this.activity = activity;
        this.lyricRunnable = new LyricSeekRunnable(this);
    }

    @Override
    public void run() {
        if (activity.viewModel.songVisibility.get() == View.VISIBLE) {
            int tim = activity.worker().getRtcEngine()
                    .getAudioMixingCurrentPosition();
            activity.viewModel.startTimeText.set(TimeUtils
                    .formatDateTime(tim));

            activity.runOnUiThread(lyricRunnable);
            // When the start time reaches the end time text, startSong is called. This is skipped
            // at "00:00", so a song that has not yet started or has zero length does not trigger
            // it.
            if (!activity.viewModel.startTimeText.get().equals("00:00")) {
                if (activity.viewModel.startTimeText.get().equals(activity.viewModel.endTimeText
                        .get())) {
                    activity.startSong();
                }
            }
        } else {
            activity.timer.cancel();
        }
    }
}
