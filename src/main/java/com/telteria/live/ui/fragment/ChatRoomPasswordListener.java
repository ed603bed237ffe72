/*
 * Receives the password typed into an EntranceDialog for one chat room. It asks the
 * HomeChitchatFrag view model to join that room, passing the password with the room's id and room
 * code.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.dialog.EntranceDialog;

class ChatRoomPasswordListener implements EntranceDialog.PassListener {
    private final HomeChitchatFrag frag;
    private final selectChatroomListEntity.SysChatRoomListBean bean;

    ChatRoomPasswordListener(HomeChitchatFrag frag, selectChatroomListEntity.SysChatRoomListBean bean) {
        this.frag = frag;
        this.bean = bean;
    }

    @Override
    public void setPass(String pass) {
        frag.viewModel.addLive(pass, bean.getId(), bean.getRoomCode());
    }
}
