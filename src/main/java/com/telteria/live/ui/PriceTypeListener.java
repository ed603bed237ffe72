/*
 * Stores the price choice from KtvRoomTypeDialog in KtvSettingAct.priceType as given and labels
 * it: 0 is 1 coin, 1 is 5 coins, and 2 is 10 coins.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvRoomTypeDialog;

class PriceTypeListener implements KtvRoomTypeDialog.RoomTypeListener {
    final KtvSettingAct activity;

    PriceTypeListener(KtvSettingAct act) {
        this.activity = act;
    }

    @Override
    public void openInterface(int type) {
        // priceType is set before the checks, so a choice outside 0 to 2 is still stored while the
        // label keeps its old text.
        this.activity.priceType = type;
        if (type == 0) {
            this.activity.binding.priceTypeText.setText("1金币");
        } else if (type == 1) {
            this.activity.binding.priceTypeText.setText("5金币");
        } else if (type == 2) {
            this.activity.binding.priceTypeText.setText("10金币");
        }
    }
}
