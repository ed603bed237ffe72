/*
 * Shows the guest-invite confirm dialog when an UpdateImMes invite names the current user;
 * confirming it runs InviteChangeDialogListener.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

import io.rong.imlib.model.MessageContent;

class KtvInviteChangeRunnable implements Runnable {
    final KtvAct activity;
    final MessageContent content;

    KtvInviteChangeRunnable(KtvAct act, MessageContent messageContent) {
        this.activity = act;
        this.content = messageContent;
    }

    @Override
    public void run() {
        // content must be an UpdateImMes or this cast throws; invites whose id is another user's
        // are ignored.
        if (((UpdateImMes) this.content).getId().equals(ImManager.getCurrentUser().getUserId())) {
            // The dialog is built once and kept on KtvAct, so later invites reuse and re-show the
            // same dialog.
            if (this.activity.mInviteChangeDialig == null) {
                this.activity.mInviteChangeDialig = new ConfirmDialog(this.activity, "提示", "对方想邀请你成为本场嘉宾", "取消", "确认", new InviteChangeDialogListener(this));
            }
            this.activity.mInviteChangeDialig.show();
        }
    }
}
