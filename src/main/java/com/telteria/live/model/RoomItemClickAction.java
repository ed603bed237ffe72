/*
 * On a tap on a HomeConstantModel row, a locked room (password "1") or a paid room (ticket price
 * parsing to non-zero) is set on constantEntity; any other room is joined through addLive with its
 * room code.
 */
package com.telteria.live.model;

import unnamed.Action2;

class RoomItemClickAction implements Action2 {
    RoomItemClickAction(RoomItemViewModel item) {
        this.roomItem = item;
    }

    final RoomItemViewModel roomItem;

    @Override
    public void call() {
        String password = roomItem.entity.getPassword();
        // Integer.parseInt throws on non-numeric ticket text. Example: ticket "0" with password
        // "0" joins directly.
        if (password.equals("1") || (roomItem.entity.getTicketPrice() != null && Integer.parseInt(roomItem.entity.getTicketPrice()) != 0)) {
            roomItem.model.constantEntity.setValue(roomItem.entity);
        } else {
            roomItem.model.addLive(roomItem.entity.getRoomCode());

        }
    }
}
