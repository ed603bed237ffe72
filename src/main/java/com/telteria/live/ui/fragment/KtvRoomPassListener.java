/*
 * Enters the chosen KTV room once the entrance dialog reports a password, passing the room code
 * and id of the captured list item; the password string itself is not used here.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.queryRecommendSongRoomEntity;
import com.telteria.live.dialog.EntranceDialog;

class KtvRoomPassListener implements EntranceDialog.PassListener {

    final HomeKtvFrag frag;
    final queryRecommendSongRoomEntity.SongRoomInfoListBean bean;

    KtvRoomPassListener(HomeKtvFrag homeKtvFrag, queryRecommendSongRoomEntity.SongRoomInfoListBean songRoomInfoListBean) {
        frag = homeKtvFrag;
        bean = songRoomInfoListBean;
    }
    @Override
    public void setPass(String pass) {
        frag.viewModel.enterRoom(bean.getSongRoomCode(), bean.getId());
    }
}
