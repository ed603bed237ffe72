/*
 * Logs, on the UI thread, the channel and uid that KtvRtcEventHandler received when the local user
 * joined the RTC channel.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class KtvJoinChannelRunnable implements Runnable {
    final KtvRtcEventHandler handler;
    final String channel;
    final int uid;

    KtvJoinChannelRunnable(KtvRtcEventHandler handler, String str, int i) {
        this.handler = handler;
        this.channel = str;
        this.uid = i;
    }

    @Override
    public void run() {
        LogUtils.i("自己加入房间的回掉 channel--" + this.channel + "uid---" + this.uid);
    }
}
