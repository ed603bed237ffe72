/*
 * Confirm handler for leaving the chat room: reloads online users if the empty view shows, reports
 * the exit, tears down the screen and leaves the RTC channel.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;

class LeaveRoomListener extends ConfirmDialog.ConfirmListener {
    private final ChactAct activity;

    public LeaveRoomListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void changeData() {
        if (activity.viewModel.emptyVisible.get() == View.VISIBLE) {
            String roomId = ImManager.getSelectRoomRootEntity().getRoomId();
            activity.viewModel.getOnlineUser(roomId);
        }
        // Reports leaving to the view model with "1" and the selected room's ID.
        activity.viewModel.intoAndOut("1", null, ImManager.getSelectRoomRootEntity().getRoomId());
        activity.deInitUIandEvent();
        // Clearing this flag makes SongProgressTask cancel its timer on its next run.
        activity.isSeekBarChanging = false;
        // The RTC engine may be null here, so the channel is left only when one exists.
        if (activity.mRtcEngine != null) {
            activity.mRtcEngine.leaveChannel();
        }
    }

}
