/*
 * Click action for a member row's avatar: it passes that row's user id to the parent member
 * model's itemHeadClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class FamilyMemberHeadClickCommand implements Action2 {
    final FamilyMemberItemModel item;

    FamilyMemberHeadClickCommand(FamilyMemberItemModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        ((FamilyMemberModel) item.model).itemHeadClick(item.info.get().getUserId());
    }
}
