/*
 * Action2 callback that asks the view model to reload room details for mTheHostId and the current
 * room code, with null as the last argument.
 */
package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;

import unnamed.Action2;

class RoomDetailsRefreshCallback implements Action2 {

    final LiveAct activity;

    RoomDetailsRefreshCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        //获取房间详情数据
        activity.viewModel.details(activity.mTheHostId, ImManager.getRoomMes().getRoomCode(), null);
    }
}
