/*
 * Runnable the RTC handler posts to the UI thread on each audio volume report.
 */
package com.telteria.live.ui;

class VolumeNoopRunnable implements Runnable {
    private final RtcEventHandler outer;

    public VolumeNoopRunnable(RtcEventHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
    }
}
