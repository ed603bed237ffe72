/*
 * Switches the live screen between normal mode (liveType 0) and the multi-host layout, and moves
 * the RTC session to another channel when needed. First the views change and the new layout size
 * and LiveType are applied to the activity. Then, if the target channel differs from roomCode, the
 * worker leaves the current channel and joins the new one. roomCode is then set to channelName.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.baseutilslib.utils.LogUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.ImManager;

class ChannelSwitchRunnable implements Runnable {

    final LiveAct activity;
    final int liveType;
    final int layoutX;
    final int layoutY;
    final String channelName;

    ChannelSwitchRunnable(LiveAct activity, int liveType, int layoutX, int layoutY, String channelName) {
        this.activity = activity;
        this.liveType = liveType;
        this.layoutX = layoutX;
        this.layoutY = layoutY;
        this.channelName = channelName;
    }

    @Override
    public void run() {
        if (liveType == 0) {
            // Normal mode only removes the remote view of the PK partner.
            activity.doRemoveRemoteUi(activity.PKUid);
        } else {
            // The mic layout is hidden only when more than one uid is listed.
            if (activity.mUidsList.size() > 1) {
                activity.binding.micLayout.setVisibility(View.GONE);
            }
            activity.viewModel.menuVisibility.set(View.VISIBLE);
            activity.viewModel.ghostVisibility.set(View.GONE);
            // A new round shows no winner of the last one.
            activity.binding.seatRowTwo.setVisibility(View.GONE);
            // Only non-broadcasters get the PK panel.
            if (!ImManager.isBroadcaster(activity.mCRole)) {
                activity.viewModel.pkPanelVisibility.set(View.VISIBLE);
            }
        }
        activity.setLayoutPar(layoutX, layoutY);
        activity.LiveType = liveType;
        LogUtils.i("是否要离开频道------" + activity.roomCode
                + "     加入频道---" + channelName);
        // When the channel is the same, the RTC session is left alone and only the layout changes.
        if (!activity.roomCode.equals(channelName)) {
            LogUtils.i("离开房间------" + activity.roomCode
                    + "      加入频道---" + channelName);
            activity.event().setLiveType(false);
            activity.worker().leaveChannel();
            // With an empty user code the channel is left but not rejoined. Integer.valueOf throws
            // on a non-numeric code.
            if (!StringUtils.isNullString(activity.mUserInfo.getUserCode())) {
                activity.worker().joinChannel(channelName, Integer.valueOf(activity.mUserInfo.getUserCode()));
            }
        }
        // Set even when the join was skipped, so a later call with the same name will not try to
        // join again.
        activity.roomCode = channelName;
    }
}
