/*
 * Opens a HostPanelDialog for a tapped top-fans entry, with the entry's user id, the caller's role
 * and the karaoke room code, wired back to the hosting KtvAct.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.bean.entity.queryTopThreeFansEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.KtvAct;

import unnamed.RecyclerHolder;

class TopThreeFansClickListener implements RecyclerHolder.OnItemClickListener{
    final TopThreeFansAdapter adapter;
    final queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean user;
    TopThreeFansClickListener(TopThreeFansAdapter adapter,queryTopThreeFansEntity.OnlinePersonnelContributionVOListBean.DatasBean user){
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        int type;
        // Role is 1 when the logged-in user is the broadcaster of ImManager's current room, else
        // 2.
        if (ImManager.getCurrentUser().getUserId().equals(ImManager.getRoomMes().getBroadcastId())){
            type = 1;
        }else {
            type = 2;
        }
        // The room code comes from the karaoke room entity, while the role check uses getRoomMes.
        HostPanelDialog dialog = new HostPanelDialog(adapter.callback.dialog.context,user.getUserId(),type,ImManager.getKtvRoomEntity().getRoomCode());
        // Requires the dialog's context to be a KtvAct, or the cast throws ClassCastException.
        dialog.setSyntony((KtvAct) adapter.callback.dialog.context);
        dialog.show();
    }
}
