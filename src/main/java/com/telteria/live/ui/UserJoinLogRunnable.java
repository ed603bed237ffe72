/*
 * Runnable posted when a remote user joins the channel; it only writes a log line.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class UserJoinLogRunnable implements Runnable {

    private final RtcEventHandler outer;

    public UserJoinLogRunnable(RtcEventHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LogUtils.i("当有用户加入时，添加到用户列表");
    }
}
