/*
 * Entrance-dialog listener for a followed KTV room: once the dialog reports, it asks the view
 * model to enter the room by the bean's song room code and id, without using the entered password.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.queryFollowSongRoomEntity;
import com.telteria.live.dialog.EntranceDialog;

class KtvRoomPasswordListener implements EntranceDialog.PassListener {
    final FocusOnKtvAct activity;
    final queryFollowSongRoomEntity.RecommendSongRoomVOListBean bean;

    KtvRoomPasswordListener(FocusOnKtvAct activity,
                            queryFollowSongRoomEntity.RecommendSongRoomVOListBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void setPass(String pass) {
        activity.viewModel.enterRoom(bean.getSongRoomCode(), bean.getId());
    }
}
