/*
 * Runnable that KtvRtcEventHandler posts to the UI thread when a remote user's mute state changes;
 * it logs the event.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class KtvMuteAudioRunnable implements Runnable {
    final KtvRtcEventHandler handler;

    KtvMuteAudioRunnable(KtvRtcEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        LogUtils.i("收到某个uid mute 状态后刷新人员列表");
    }
}
