/*
 * When RobGiftDialog reports a grab, resets the count text to "00:00" and hides the side panel
 * that RedPacketCountdownCallback made visible.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.RobGiftDialog;

class RedPacketResetListener implements RobGiftDialog.GrabListener{
    final LiveAct activity;
    RedPacketResetListener(LiveAct activity) { this.activity = activity; }
    @Override
    public void isGrabRedPacket() {
        activity.binding.onlineCountText.setText("00:00");
        activity.binding.sideLayout.setVisibility(View.GONE);
    }
}
