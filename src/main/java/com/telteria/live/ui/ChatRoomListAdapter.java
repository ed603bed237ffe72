/*
 * Binds chat-room search results into grid tiles. Each bind sets the lock and price badges from
 * the room's string flags, the cover image and the member count. It also attaches a new
 * ChatRoomItemClickListener holding that row's bean. The adapter keeps the ChatRoomListCallback
 * that built it, so click handlers can reach the activity through parent.activity.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.selectChatroomListEntity;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;

class ChatRoomListAdapter extends BaseListAdapter<selectChatroomListEntity.SysChatRoomListBean> {

    /**
     * Link back to the response callback; click listeners use parent.activity to open the entrance
     * dialog and to join rooms.
     */
    final ChatRoomListCallback parent;

    ChatRoomListAdapter(ChatRoomListCallback parent, Context ctx,
                        int layoutId,
                        List<selectChatroomListEntity.SysChatRoomListBean> dataList) {
        super(ctx, layoutId, dataList);
        this.parent = parent;
    }

    @Override
    public void convert(RecyclerHolder holder, selectChatroomListEntity.SysChatRoomListBean sysChatRoomListBean) {
        // Flags are strings. Any value other than "0" shows the badge, and a null flag throws
        // NullPointerException here. A reused row first loses the badges of the room it showed.
        holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.GONE);
        holder.setVisibility(R.id.item_fuzzy_psw, View.GONE);
        holder.setVisibility(R.id.item_fuzzy_money, View.GONE);
        // Example: passwordRoomFlag "1" and chargeRoomFlag "0" leave the shared background and the
        // lock icon visible and the price icon hidden.
        if (!sysChatRoomListBean.getPasswordRoomFlag().equals("0")) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_psw, View.VISIBLE);
        }
        if (!sysChatRoomListBean.getChargeRoomFlag().equals("0")) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_money, View.VISIBLE);
        }
        holder.setImageResource(R.id.item_fuzzy_img, sysChatRoomListBean.getRoomHeadUrl());
        holder.setText(R.id.item_fuzzy_online_members,
                String.valueOf(sysChatRoomListBean.getRoomMemberCount()));
        if (sysChatRoomListBean.getPasswordRoomFlag().equals("1")) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_psw, View.VISIBLE);
        }
        if (sysChatRoomListBean.getChargeRoomFlag().equals("1")) {
            holder.setVisibility(R.id.item_fuzzy_encryption_bg, View.VISIBLE);
            holder.setVisibility(R.id.item_fuzzy_money, View.VISIBLE);
        }
        // A fresh listener per bind captures this bean, so a recycled holder's tile opens the room
        // it now shows, not the one it showed before.
        holder.setOnClickListener(R.id.item_fuzzy_rl, new ChatRoomItemClickListener(this,sysChatRoomListBean));
    }

}
