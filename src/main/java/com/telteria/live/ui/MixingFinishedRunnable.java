/*
 * Runnable the RTC handler posts to the UI thread when audio mixing finishes.
 */
package com.telteria.live.ui;

class MixingFinishedRunnable implements Runnable {
    private final RtcEventHandler outer;

    public MixingFinishedRunnable(RtcEventHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
