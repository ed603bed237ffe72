/*
 * Starts a PK round once its data string arrives. It sets LiveType to 1, calls setData(0, 0),
 * starts the PK and a timer with 300000, then tells the room through a type-4 ChatroomPk carrying
 * the same string.
 */
package com.telteria.live.ui;

import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomPk;

import unnamed.ParamAction;

class PkStartCallback implements ParamAction<String> {

    final LiveAct activity;

    PkStartCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {
        activity.LiveType = 1;
        activity.setData(0, 0);
        activity.startOrEndPk(1, 100, 325, 300000, data);
        activity.startTime(300000);

        ChatroomPk chatroomPk = new ChatroomPk();
        chatroomPk.setExtra(data);
        chatroomPk.setType(4);
        ImManager.sendMessage(chatroomPk);
    }
}
