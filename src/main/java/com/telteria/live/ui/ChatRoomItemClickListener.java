/*
 * Click handler for one chat-room tile. It keeps the adapter, to reach the activity through
 * adapter.parent.activity, and the room bean it was created for, and builds an EntranceDialog
 * whose password result goes to ChatRoomPasswordListener.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.dialog.EntranceDialog;

import unnamed.RecyclerHolder;

class ChatRoomItemClickListener implements RecyclerHolder.OnItemClickListener {

    final ChatRoomListAdapter adapter;
    final selectChatroomListEntity.SysChatRoomListBean bean;

    ChatRoomItemClickListener(ChatRoomListAdapter adapter,
                              selectChatroomListEntity.SysChatRoomListBean sysChatRoomListBean) {
        this.adapter = adapter;
        this.bean = sysChatRoomListBean;
    }

    /**
     * The password flag string goes through Integer.parseInt, so a non-numeric flag throws
     * NumberFormatException; the room id is passed twice, with "1" as a fixed argument.
     */
    @Override
    public void onItemClick(View view, int position) {
        //需要输入密码进入房间
        EntranceDialog entranceDialog = new EntranceDialog(adapter.parent.activity,
                Integer.parseInt(bean.getPasswordRoomFlag()),
                String.valueOf(bean.getRoomEnterPay()), bean.getRoomCode(),bean.getId(),
                "1", bean.getId(), new ChatRoomPasswordListener(this));
    }
}
