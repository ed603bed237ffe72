/*
 * Runnable that puts the start song image at the left of the chat screen's time text.
 */
package com.telteria.live.ui;

import android.graphics.drawable.Drawable;

import com.telteria.live.R;

class StartSongDrawableRunnable implements Runnable {
    private final ChactAct activity;

    public StartSongDrawableRunnable(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.start_song);
        // setCompoundDrawables needs bounds already set, so they are set to the image's minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity.binding.timeText.setCompoundDrawables(drawable, null, null, null);
    }
}
