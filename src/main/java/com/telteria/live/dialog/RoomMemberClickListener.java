/*
 * Opens a UserCardDialog for a tapped chat-room member, with a role taken from ImManager's
 * selected room and the host screen taken as ChactAct.
 */
package com.telteria.live.dialog;

import android.view.View;

import com.telteria.live.bean.entity.selectRoomMemberListEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.ChactAct;

import unnamed.RecyclerHolder;

class RoomMemberClickListener implements RecyclerHolder.OnItemClickListener{
    final RoomMemberAdapter adapter;
    final selectRoomMemberListEntity.SelectRoomMemberCountListBean roomMember;
    RoomMemberClickListener(RoomMemberAdapter adapter,selectRoomMemberListEntity.SelectRoomMemberCountListBean roomMember){
        this.adapter = adapter;
        this.roomMember = roomMember;
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // Role is 1 when the tapped member's id equals the selected room's getChatRoonuserID
        // value, else 2; it depends on the tapped member, not on the logged-in user.
        int type ;
        if (roomMember.getUserId().equals(ImManager.getSelectRoomRootEntity().getChatRoonuserID())){
            type = 1;
        }else {
            type = 2;
        }
        UserCardDialog dialog = new UserCardDialog(adapter.callback.dialog.context,roomMember.getUserId(),type, ImManager.getSelectRoomRootEntity().getRoomCode());
        // Requires the dialog's context to be a ChactAct, or the cast throws ClassCastException.
        dialog.setSyntony((ChactAct) adapter.callback.dialog.context);
        dialog.show();
    }
}
