/*
 * Fires shareSignal on the item's model. That model must be a KtvModel, or the cast throws
 * ClassCastException.
 */
package com.telteria.live.model;

import unnamed.Action2;

class PanelShowCallback implements Action2 {
    final TopFanItemViewModel holder;

    PanelShowCallback(TopFanItemViewModel holder) {
        this.holder = holder;
    }

    @Override
    public void call() {
        ((KtvModel) holder.model).shareSignal.setValue(true);
    }
}
