/*
 * Click action for a followed-room row: it posts the row's room bean to the parent model's
 * roomClickEvent for observers to handle.
 */
package com.telteria.live.model;

import unnamed.Action2;

class FocusOnKtvItemClickCommand implements Action2 {
    final FocusOnKtvItemModel item;

    FocusOnKtvItemClickCommand(FocusOnKtvItemModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        ((FocusOnKtvModel)item.model).roomClickEvent.setValue(item.room);
    }
}
