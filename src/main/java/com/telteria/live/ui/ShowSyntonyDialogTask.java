/*
 * Builds a HostPanelDialog2 from the room's broadcast id, the received data string, the user's
 * role and the room code. It then passes the activity to setSyntony and shows the dialog;
 * ShowDialogCallback runs it on the UI thread.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.HostPanelDialog2;
import com.telteria.live.imUtils.ImManager;

class ShowSyntonyDialogTask implements Runnable {

    final ShowDialogCallback parent;
    final String data;

    ShowSyntonyDialogTask(ShowDialogCallback parent, String data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        HostPanelDialog2 mDialog = new HostPanelDialog2(parent.activity,
                ImManager.getRoomMes().getBroadcastId(), data, parent.activity.mCRole,
                ImManager.getRoomMes().getRoomCode());
        mDialog.setSyntony(parent.activity);
        mDialog.show();
    }
}
