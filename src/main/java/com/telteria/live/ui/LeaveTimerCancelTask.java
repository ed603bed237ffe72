/*
 * Stops the leave countdown if one exists and hides the ticket text, undoing LeaveTimerStartTask.
 */
package com.telteria.live.ui;

import android.view.View;

class LeaveTimerCancelTask implements Runnable {

    final LiveAct activity;

    LeaveTimerCancelTask(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mMLeaveTime != null) {
            activity.mMLeaveTime.cancel();
        }
        activity.binding.ticketText.setVisibility(View.GONE);
    }
}
