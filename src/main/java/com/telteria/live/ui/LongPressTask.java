/*
 * Timer task fired after the long-press delay. It runs on the Timer thread, so it posts
 * ActionDownRunnable to the UI thread to start the effect.
 */
package com.telteria.live.ui;

import java.util.TimerTask;

class LongPressTask extends TimerTask {
    final SceneMagicTouchListener listener;
    final int effectIndex;

    LongPressTask(SceneMagicTouchListener touchListener, int effectPosition) {
        listener = touchListener;
        effectIndex = effectPosition;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new ActionDownRunnable(this));
    }
}
