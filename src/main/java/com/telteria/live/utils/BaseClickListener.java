package com.telteria.live.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on one click and drops further clicks on any view using the same
 * listener for the next half second, so a quick double tap does not run the action twice.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    /**
     * The click that was passed on.
     */
    protected abstract void onSingleClick(View v);
}
