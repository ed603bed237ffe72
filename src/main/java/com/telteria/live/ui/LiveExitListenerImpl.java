/*
 * When the exit dialog closes, this follows the broadcaster if the user chose to, then leaves IM
 * and finishes the activity.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.LiveExitDialog;
import com.telteria.live.imUtils.ImManager;

class LiveExitListenerImpl implements LiveExitDialog.LiveExitListener {

    final LiveAct activity;

    LiveExitListenerImpl(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void liveExitSyntony(boolean issyntony) {
        if (issyntony) {
            activity.viewModel.Attention(ImManager.getRoomMes()
                    .getBroadcastId());
        }
        // Leaving IM runs whether or not the follow request was made.
        activity.leaveIM();
        activity.finish();
    }
}
