/*
 * Click action for a help contact row: it passes the row's service QQ value to the help model's
 * itemClick.
 */
package com.telteria.live.model;

import unnamed.Action2;

class HelpQqClickCommand implements Action2 {
    final HelpQqItemModel item;

    HelpQqClickCommand(HelpQqItemModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        ((HelpModel)item.model).itemClick(item.info.get().getServiceQQ());
    }
}
