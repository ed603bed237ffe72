/*
 * Click handler for an online-user row: when the row's user has a non-empty id it posts that user
 * to the owning model's onlineUserEvent; rows without an id do nothing.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.utils.StringUtils;

import unnamed.Action2;

class OnlineUserClickAction implements Action2 {
    final OnlineUserItemViewModel item;

    OnlineUserClickAction(OnlineUserItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        if (!StringUtils.isNullString(item.user.getUserId())) {
            item.model.onlineUserEvent.setValue(item.user);
        }
    }
}
