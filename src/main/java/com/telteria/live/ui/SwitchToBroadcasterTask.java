/*
 * Sets mViewType to 1 before rendering the uid's view, so the layout code that reads mViewType
 * during doRenderRemoteUi sees the new value.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.LogUtils;

class SwitchToBroadcasterTask implements Runnable {
    final LiveAct activity;
    final int uid;

    SwitchToBroadcasterTask(LiveAct activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void run() {
        LogUtils.i("切换到主播-" + uid);
        activity.mViewType = 1;
        activity.doRenderRemoteUi(uid);
    }
}
