/*
 * Runnable that KtvRtcEventHandler posts to the UI thread on each audio volume indication.
 */
package com.telteria.live.ui;

class KtvAudioVolumeRunnable implements Runnable {
    final KtvRtcEventHandler handler;

    KtvAudioVolumeRunnable(KtvRtcEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
