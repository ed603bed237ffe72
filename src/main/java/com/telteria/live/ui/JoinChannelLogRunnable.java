/*
 * Runnable posted to the UI thread when the local user joins the channel; it only logs the channel
 * and uid.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class JoinChannelLogRunnable implements Runnable {
    private final RtcEventHandler outer;
    private final String channel;
    private final int uid;

    public JoinChannelLogRunnable(RtcEventHandler outer, String channel, int uid) {
        this.outer = outer;
        this.channel = channel;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtils.i("自己加入房间的回掉 channel--" + channel + "uid---" + uid);
    }
}
