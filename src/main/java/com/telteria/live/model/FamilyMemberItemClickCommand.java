/*
 * Click action for a whole member row: it passes the row's full user entity to the parent member
 * model's itemClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class FamilyMemberItemClickCommand implements Action2 {
    final FamilyMemberItemModel item;

    FamilyMemberItemClickCommand(FamilyMemberItemModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        ((FamilyMemberModel)item.model).itemClick(item.info.get());
    }
}
