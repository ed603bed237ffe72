/*
 * Finds the tallest remote view and requests stream type 0, the big stream, for it, and type 1,
 * the small stream, for every other remote uid. The local config().userCode is skipped.
 */
package com.telteria.live.ui;

import android.view.SurfaceView;

import java.util.Map;

class VideoStreamTypeTask implements Runnable {

    final LiveAct activity;

    VideoStreamTypeTask(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 找到视窗高度最大的视频流 uid
        Map.Entry<Integer, SurfaceView> maxEntry = null;
        // When a taller view replaces the current maximum, the old maximum is set to type 1; equal
        // or shorter views are set to type 1 directly. Example, in iteration order uids 4, 5, 6
        // with heights 300, 800, 200: 4 becomes the maximum, then 5 replaces it and 4 gets type 1,
        // then 6 gets type 1.
        for (Map.Entry<Integer, SurfaceView> entry : activity.mUidsList.entrySet()) {
            //设置 主视图 不小流
            if (entry.getKey() != activity.config().userCode
                    && (maxEntry == null || maxEntry.getValue().getHeight() < entry.getValue().getHeight())) {
                if (maxEntry != null) {
                    activity.rtcEngine().setRemoteVideoStreamType(maxEntry.getKey(), 1);
                }
                maxEntry = entry;
            }else if (entry.getKey() != activity.config().userCode
                    && maxEntry != null && maxEntry.getValue().getHeight() >= entry.getValue().getHeight()){//设置小视图 小流
                activity.rtcEngine().setRemoteVideoStreamType(entry.getKey(), 1);
            }
        }
        // 将该视频流设置为大流，其它视频流设置为小流
        if ((maxEntry != null) && (maxEntry.getKey() != 0)) {
            // Uid 0 is never set to type 0 here.
            activity.rtcEngine().setRemoteVideoStreamType(maxEntry.getKey(), 0);
        }
    }
}
