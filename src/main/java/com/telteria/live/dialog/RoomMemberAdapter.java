/*
 * Binds chat-room member entries into item_user_online rows with avatar, name and level, hides the
 * number label, and makes the row body open a user card for that member.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.selectRoomMemberListEntity;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class RoomMemberAdapter extends BaseListAdapter<selectRoomMemberListEntity.SelectRoomMemberCountListBean> {
    final RoomMemberCallback callback;
    RoomMemberAdapter(RoomMemberCallback callback,Context context, int layoutId){
        super(context,layoutId);
        this.callback = callback;
    }

    @Override
    public void convert(RecyclerHolder holder, selectRoomMemberListEntity.SelectRoomMemberCountListBean bean) {
        holder.setImageResource(R.id.item_user_online_url,bean.getHeadUrl());
        holder.setText(R.id.item_user_online_name,bean.getUserName());
        // Level gets a prefix: level 3 shows "LV3".
        holder.setText(R.id.item_user_online_lv,"LV"+bean.getUserLevel());
        // This list has no distance or fans-group label, so the view is hidden rather than left
        // showing stale text.
        holder.setVisibility(R.id.item_user_panel_number,View.GONE);
        holder.setOnClickListener(R.id.user_online_ll,new RoomMemberClickListener(this,bean));
    }
}
