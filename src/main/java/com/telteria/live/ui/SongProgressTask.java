/*
 * Timer task that, while a song plays, copies the mixing position into the time text, seek bar and
 * lyrics, and on reaching the song's length switches to the first song in the list and cancels the
 * timer.
 */
package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.PrepareSong;
import com.telteria.live.utils.TimeUtils;

import java.util.TimerTask;

class SongProgressTask extends TimerTask {
    final ChactAct activity;

    /**
     * One runnable is built per task and reused on each tick.
     */
    Runnable lrcRunnable = new LrcSeekRunnable(this);

    public SongProgressTask(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When isSeekBarChanging is false, e.g. after leaving the room, the timer is cancelled on
        // this tick.
        if (activity.isSeekBarChanging) {
            //获得当前唱歌的时间
            int currentPosition = activity.mRtcEngine.getAudioMixingCurrentPosition();
            //设置时间控件文字
            activity.viewModel.totalDurationText.set(TimeUtils.formatDateTime(currentPosition));
            //设置进度
            activity.binding.seekProgress.setProgress(currentPosition);
            //歌词滚动
            activity.runOnUiThread(lrcRunnable);
            // The end is found by string equality of the formatted position and the duration text,
            // not by comparing numbers.
            if (activity.viewModel.totalDurationText.get().equals(activity.viewModel.durationText.get())) {
                activity.viewModel.switchSong(activity.viewModel.songList.get(0).getId());
                PrepareSong prepareSong = new PrepareSong();
                prepareSong.setType(2);
                prepareSong.setIsCutting(0);
                // Sends a PrepareSong message with type 2 and isCutting 0 to the room.
                ImManager.sendMessage(prepareSong);
                activity.isSong = true;
                // Cancelled after the switch, so the task does not fire again.
                activity.timer.cancel();
            }
        } else {
            activity.timer.cancel();
        }
    }
}
