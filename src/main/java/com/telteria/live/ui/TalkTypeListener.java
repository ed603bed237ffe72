/*
 * Maps the talk choice from KtvRoomTypeDialog to KtvSettingAct.talkType and its label: 0 gives 1
 * (everyone) and 1 gives 2 (admins and guests). Other choices change nothing.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.KtvRoomTypeDialog;

class TalkTypeListener implements KtvRoomTypeDialog.RoomTypeListener {
    final KtvSettingAct activity;

    TalkTypeListener(KtvSettingAct act) {
        this.activity = act;
    }

    @Override
    public void openInterface(int type) {
        if (type == 0) {
            this.activity.talkType = 1;
            this.activity.binding.talkTypeText.setText("所有人");
        } else if (type == 1) {
            this.activity.talkType = 2;
            this.activity.binding.talkTypeText.setText("管理员和嘉宾");
        }
    }
}
