/*
 * Loads room details by mStartLiveId, or by mTheHostId when StringUtils.isNullString is true for
 * mStartLiveId.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;

class RoomDetailsTask implements Runnable {

    final LiveAct activity;

    RoomDetailsTask(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //获取房间详情数据
        if (StringUtils.isNullString(activity.mStartLiveId)) {
            activity.getRoomDetails(activity.mTheHostId);
        } else {
            activity.getRoomDetails(activity.mStartLiveId);
        }
    }
}
