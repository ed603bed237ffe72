/*
 * Runs when the close-connection dialog is confirmed. It hides the dock close control on the UI
 * thread, then either the broadcaster announces the close over IM, or a viewer gets the input back
 * and is switched off broadcasting.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.ChatroomAttachment;

class ConnectCloseDialogCallback extends ConfirmDialog.ConfirmListener {

    final ConnectCloseClickListener parent;

    ConnectCloseDialogCallback(ConnectCloseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void changeData() {
        parent.activity.runOnUiThread(new DockHideTask(this));
        // Broadcasters send a type-2 ChatroomAttachment carrying the activity's userId and the
        // current user's name and id; everyone else acts only locally.
        if (ImManager.isBroadcaster(parent.activity.mCRole)) {
            ChatroomAttachment mMessage = new ChatroomAttachment();
            mMessage.setId(parent.activity.userId);
            mMessage.setType(2);
            mMessage.setName(ImManager.getCurrentUser().getName());
            mMessage.setSendid(ImManager.getCurrentUser().getUserId());
            ImManager.sendMessage(mMessage);
        } else {
            parent.activity.viewModel.inputVisibility.set(View.VISIBLE);
            parent.activity.doSwitchToBroadcaster(false);
        }
    }
}
