/*
 * Resets the timer text to the start-song icon and clears the lyrics view when a song stops.
 */
package com.telteria.live.ui;

import android.graphics.drawable.Drawable;

import com.telteria.live.R;

class SongStopRunnable implements Runnable {

    final LiveAct activity;

    SongStopRunnable(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable drawable = activity.getResources()
                .getDrawable(R.mipmap.start_song);
        // The bounds are needed because setCompoundDrawables uses the drawable's own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        activity.binding.timerText.setCompoundDrawables(
                drawable, null, null, null);
        activity.binding.lyricsView.setLrc(null);
    }
}
