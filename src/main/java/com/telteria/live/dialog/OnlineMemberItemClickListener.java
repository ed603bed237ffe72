/*
 * Opens a HostPanelDialog2 for a tapped online member, with broadcaster id, member id, the
 * caller's role and the room code; all but the member id come from ImManager's current room.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.bean.entity.LineMembersEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.LiveAct;

import unnamed.RecyclerHolder;

class OnlineMemberItemClickListener implements RecyclerHolder.OnItemClickListener {
    final OnlineMembersAdapter adapter;
    final LineMembersEntity.UserListBean user;
    OnlineMemberItemClickListener(OnlineMembersAdapter adapter,LineMembersEntity.UserListBean user){
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // Role is 1 when the logged-in user is the broadcaster, 2 otherwise, so the panel can
        // differ for host and viewer.
        int type;
        if (ImManager.getRoomMes().getBroadcastId().equals(ImManager.getCurrentUser().getUserId())){
            type = 1;
        }else {
            type = 2;
        }
        HostPanelDialog2 dialog = new HostPanelDialog2(adapter.callback.dialog.context, ImManager.getRoomMes().getBroadcastId(),user.getId(),type, ImManager.getRoomMes().getRoomCode());
        // Requires the dialog's context to be a LiveAct, or the cast throws ClassCastException.
        dialog.setSyntony((LiveAct) adapter.callback.dialog.context);
        dialog.show();
    }
}
