/*
 * Relays the entered password from the entrance dialog to activity.addLive, together with the id
 * and room code of the clicked room read through item.bean.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.EntranceDialog;

class ChatRoomPasswordListener implements EntranceDialog.PassListener {

    final ChatRoomItemClickListener item;

    ChatRoomPasswordListener(ChatRoomItemClickListener item) {
        this.item = item;
    }

    @Override
    public void setPass(String pass) {
        item.adapter.parent.activity.addLive(pass, item.bean.getId(), item.bean.getRoomCode());
    }
}
