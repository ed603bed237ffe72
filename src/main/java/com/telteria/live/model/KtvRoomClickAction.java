/*
 * Runs on a KTV row tap and sets that row's room as the value of its model's recommendRoom.
 */
package com.telteria.live.model;

import unnamed.Action2;

class KtvRoomClickAction implements Action2 {
    KtvRoomClickAction(KtvRoomItemViewModel item) {
        this.roomItem = item;
    }

    final KtvRoomItemViewModel roomItem;

    @Override
    public void call() {

        roomItem.model.recommendRoom.setValue(roomItem.room);

    }
}
