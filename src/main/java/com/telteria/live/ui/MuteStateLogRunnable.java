/*
 * Runnable posted when a remote user's audio mute state changes; it only writes a log line.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class MuteStateLogRunnable implements Runnable {
    private final RtcEventHandler outer;

    public MuteStateLogRunnable(RtcEventHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LogUtils.i("收到某个uid mute 状态后刷新人员列表");
    }
}
