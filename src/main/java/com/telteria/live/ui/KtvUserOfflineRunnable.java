/*
 * Runnable that KtvRtcEventHandler posts to the UI thread when a remote user goes offline; it logs
 * the event.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class KtvUserOfflineRunnable implements Runnable {
    final KtvRtcEventHandler handler;

    KtvUserOfflineRunnable(KtvRtcEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        LogUtils.i("当用户离开时，从用户列表中清除");
    }
}
