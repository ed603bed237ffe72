/*
 * Click handler that asks, through a confirmation dialog, whether to close the connection, but
 * only for a broadcaster or a user with mIsWheat set; ConnectCloseDialogCallback does the work on
 * confirm.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;

class ConnectCloseClickListener implements View.OnClickListener {

    final LiveAct activity;

    ConnectCloseClickListener(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ImManager.isBroadcaster(activity.mCRole)
                || activity.mIsWheat) {
            // The dialog is built once and cached on the activity, so later clicks reuse the same
            // instance.
            if (activity.mConnectMChangeDialig == null) {
                activity.mConnectMChangeDialig = new ConfirmDialog(activity, "提示"
                        , "是否要关闭连接？", "取消", "确定",
                        new ConnectCloseDialogCallback(this));
            }
            activity.mConnectMChangeDialig.show();
        }
    }
}
