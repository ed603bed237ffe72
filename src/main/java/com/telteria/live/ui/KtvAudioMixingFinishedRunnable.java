/*
 * Runnable that KtvRtcEventHandler posts to the UI thread when audio mixing finishes.
 */
package com.telteria.live.ui;

class KtvAudioMixingFinishedRunnable implements Runnable {
    final KtvRtcEventHandler handler;

    KtvAudioMixingFinishedRunnable(KtvRtcEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
