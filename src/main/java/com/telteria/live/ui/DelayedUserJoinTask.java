/*
 * Handles the local user's join callback after a delay, logging delayMillis and the stream count.
 * For a broadcaster it moves the local view in mUidsList from key 0 to the room's user code.
 */
package com.telteria.live.ui;

import android.view.SurfaceView;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.imUtils.ImManager;

class DelayedUserJoinTask implements Runnable {
    final LiveAct activity;
    final int uid;
    final int delayMillis;

    DelayedUserJoinTask(LiveAct activity, int uid, int delayMillis) {
        this.activity = activity;
        this.uid = uid;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        LogUtils.i("自己加入直播的回掉" + uid + "延迟时间-------" + delayMillis +
                "---流的数量" + activity.mUidsList.size());

        // Nothing happens once the activity is finishing, or when uid already has a view.
        if (activity.isFinishing()) {
            return;
        }

        if (activity.mUidsList.containsKey(uid)) {
            LogUtils.i("已经存在");
            return;
        }

        //本地视图
        if (ImManager.isBroadcaster(activity.mCRole)) {
            // The engine config's userCode is set to the room's user code, so code comparing
            // config().userCode with a uid matches the new key.
            activity.worker().getEngineConfig().userCode = ImManager.getRoomMes().getUserCode();
            //更新主播的Key为推流者的key
            SurfaceView surfaceV = activity.mUidsList.remove(0);
            if (surfaceV != null) {
                activity.mUidsList.put(ImManager.getRoomMes().getUserCode(), surfaceV);
                LogUtils.i("添加本地视图-" + uid + "=====" + surfaceV.getId());
            } else {
                LogUtils.i("surfaceV == null-" + uid);
            }
        }
    }
}
