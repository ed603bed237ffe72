/*
 * Enter action for a chat room item. A room whose password or charge flag is 1 is posted to
 * chatRoomListResult; any other room is joined directly through addLive with a null first
 * argument.
 */
package com.telteria.live.model;

import unnamed.Action2;

class RoomEnterAction implements Action2{
    final ChatRoomItemModel item;

    RoomEnterAction(ChatRoomItemModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        // parseInt throws NumberFormatException on a null or non-numeric flag.
        if (Integer.parseInt(item.room.getPasswordRoomFlag()) == 1 || Integer.parseInt(item.room.getChargeRoomFlag()) == 1){
            ((ChatFragModel) item.model).chatRoomListResult.setValue(item.room);
        }
        else {
            ((ChatFragModel) item.model).addLive(null, item.room.getId(), item.room.getRoomCode());
        }
    }
}
