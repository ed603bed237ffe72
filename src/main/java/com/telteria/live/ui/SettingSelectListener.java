/*
 * Setting menu callback on the chat screen: stores the choice in Imgtype, then 1 replaces the head
 * image, 2 picks a song while the online list is hidden, 3 opens the room permission dialog.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.PermissionDialog;
import com.telteria.live.dialog.CancelAttentionObserver;

class SettingSelectListener implements CancelAttentionObserver.SettingCallback {
    final ChactAct activity;

    public SettingSelectListener(ChactAct activity) {
        this.activity = activity;
    }

    @Override
    public void settingInterFace(int state) {
        // Stored before branching, so any state is kept, even one that matches no branch.
        activity.Imgtype = state;
        if (state == 1) {//换头像
            activity.onReplaceHead(null);
        } else if (state == 2) {
            if (activity.viewModel.onlineListVisible.get() != View.VISIBLE)
                activity.viewModel.optionSong(1);
        } else if (state == 3) {//房间权限
            // RoomRootSettingListener reaches the screen through this listener's activity field.
            new PermissionDialog(activity, new RoomRootSettingListener(this)).show();
        }
    }
}
