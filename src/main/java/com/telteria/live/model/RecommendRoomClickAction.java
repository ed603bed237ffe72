/*
 * On a recommend row tap, a locked room (password "1") or a paid room (ticket price parsing to
 * non-zero) is set on the model's constantEntity; any other room is joined at once through addLive
 * with its room code.
 */
package com.telteria.live.model;

import unnamed.Action2;

class RecommendRoomClickAction implements Action2 {
    RecommendRoomClickAction(RecommendRoomItemViewModel item) {
        this.roomItem = item;
    }

    final RecommendRoomItemViewModel roomItem;

    @Override
    public void call() {
        String password = roomItem.entity.getPassword();
        // Example: password "0" and ticket "0" join directly, while ticket "30" sets
        // constantEntity. Integer.parseInt throws on non-numeric text.
        if (password.equals("1") || (roomItem.entity.getTicketPrice() != null && Integer.parseInt(roomItem.entity.getTicketPrice()) != 0)) {
            roomItem.model.constantEntity.setValue(roomItem.entity);
        } else {
            roomItem.model.addLive(roomItem.entity.getRoomCode());

        }
    }
}
