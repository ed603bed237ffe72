/*
 * Runnable that KtvRtcEventHandler posts to the UI thread when a remote user joins the channel; it
 * logs the event.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class KtvUserJoinedRunnable implements Runnable {
    final KtvRtcEventHandler handler;

    KtvUserJoinedRunnable(KtvRtcEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        LogUtils.i("当有用户加入时，添加到用户列表");
    }
}
