/*
 * Confirming exit tears down KtvAct's room state, leaves the RTC channel if an engine exists, and
 * then finishes the activity.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class KtvExitRoomListener extends ConfirmDialog.ConfirmListener {
    final KtvAct activity;

    KtvExitRoomListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void changeData() {
        this.activity.theWheatAll();
        // Clearing this flag makes KtvLrcSyncTimerTask cancel the timer on its next tick.
        this.activity.isSeekBarChanging = false;
        this.activity.viewModel.intoAndOut();
        this.activity.deInitUIandEvent();
        if (this.activity.mRtcEngine != null) {
            this.activity.mRtcEngine.leaveChannel();
        }
        this.activity.finish();
    }
}
