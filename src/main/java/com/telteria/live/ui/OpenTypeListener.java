/*
 * Maps the visibility choice from KtvRoomTypeDialog to KtvSettingAct.OpenType and its label: 0
 * gives 1 (public), 1 gives 3 (private), and 2 gives 4 (friends only). Any other choice leaves
 * both unchanged.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvRoomTypeDialog;

class OpenTypeListener implements KtvRoomTypeDialog.RoomTypeListener {
    final KtvSettingAct activity;

    OpenTypeListener(KtvSettingAct act) {
        this.activity = act;
    }

    @Override
    public void openInterface(int type) {
        if (type == 0) {
            this.activity.OpenType = 1;
            this.activity.binding.openTypeText.setText("公开");
        } else if (type == 1) {
            this.activity.OpenType = 3;
            this.activity.binding.openTypeText.setText("私密");
        } else if (type == 2) {
            this.activity.OpenType = 4;
            this.activity.binding.openTypeText.setText("仅好友");
        }
    }
}
