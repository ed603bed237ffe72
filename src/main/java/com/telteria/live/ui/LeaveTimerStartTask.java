/*
 * Creates a new LeaveTimer with arguments 300000 and 1000, starts it, and shows the ticket text;
 * LeaveTimerCancelTask undoes both.
 */
package com.telteria.live.ui;

import android.view.View;

class LeaveTimerStartTask implements Runnable {

    final LiveAct activity;

    LeaveTimerStartTask(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mMLeaveTime = activity.new LeaveTimer(300000, 1000);
        activity.mMLeaveTime.start();
        activity.binding.ticketText.setVisibility(View.VISIBLE);
    }
}
