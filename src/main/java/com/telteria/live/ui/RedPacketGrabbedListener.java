/*
 * Hides the third seat row once RobGiftDialog reports that a red packet was grabbed.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.RobGiftDialog;

class RedPacketGrabbedListener implements RobGiftDialog.GrabListener{
    final LiveAct activity;
    RedPacketGrabbedListener(LiveAct activity) { this.activity = activity;}
    @Override
    public void isGrabRedPacket() { activity.binding.seatRowThree.setVisibility(View.GONE); }
}
