/*
 * Runnable posted when a remote user goes offline; it only writes a log line.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class UserOfflineLogRunnable implements Runnable {
    private final RtcEventHandler outer;

    public UserOfflineLogRunnable(RtcEventHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LogUtils.i("当用户离开时，从用户列表中清除");
    }
}
