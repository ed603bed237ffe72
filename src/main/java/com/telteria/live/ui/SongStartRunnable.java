/*
 * Sets up the screen after audio mixing for a song is ready. The end time is read from the mixing
 * duration. Lyrics are parsed from the asset named assetName plus ".lrc", so "song" loads
 * "song.lrc". Mixing then resumes and the pause icon is shown on the timer text.
 */
package com.telteria.live.ui;

import android.graphics.drawable.Drawable;

import com.telteria.live.R;
import com.telteria.live.utils.FileUtils2;
import com.telteria.live.utils.TimeUtils;
import com.telteria.live.view.lrc.impl.LrcParser;
import com.telteria.live.view.lrc.impl.LrcRow;

import java.util.List;

class SongStartRunnable implements Runnable {
    final LiveAct activity;
    final String assetName;

    SongStartRunnable(LiveAct activity, String assetName) {
        this.activity = activity;
        this.assetName = assetName;
    }

    @Override
    public void run() {
        // This value fixes the end time that LyricTimerTask compares with to detect the song's
        // end.
        int duration = activity.worker().getRtcEngine()
                .getAudioMixingDuration();
        activity.viewModel.endTimeText.set(TimeUtils
                .formatDateTime(duration));
        String lyricTxt = FileUtils2.getFromAssets(assetName + ".lrc");
        List<LrcRow> lrcRows = new LrcParser().getLrcRows(lyricTxt);
        activity.binding.lyricsView.setLrc(lrcRows);
        activity.viewModel.selectedUserIds.remove(0);
        activity.worker().getRtcEngine().resumeAudioMixing();
        Drawable drawable = activity.getResources()
                .getDrawable(R.mipmap.chact_suspended);
        // setCompoundDrawables does not size the drawable itself, so the bounds must be set first
        // or nothing is drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        activity.binding.timerText.setCompoundDrawables(
                drawable, null, null, null);
    }
}
