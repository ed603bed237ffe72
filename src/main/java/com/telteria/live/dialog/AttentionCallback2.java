/*
 * Reacts to the reply to a follow request sent by HostPanelDialog2.Attention. On success it
 * updates the panel's shared fans count and follow label in place, with no reload of user info; on
 * failure it only shows the server message.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;

class AttentionCallback2 extends ResponseObserver {
    final HostPanelDialog2 owner;

    AttentionCallback2(HostPanelDialog2 paramHostPanelDialog) {
        owner = paramHostPanelDialog;
    }

    @Override
    public void onResult(Object paramObject) {
        HostPanelDialog2 localHostPanelDialog2 = this.owner;
        // Adds one to the count that UserInfoCallback2 loaded; for example, 12 fans becomes
        // "13粉丝".
        localHostPanelDialog2.fansNumber = (1 + localHostPanelDialog2.fansNumber);
        this.owner.fansView.setText(this.owner.fansNumber + "粉丝");
        // This label holds the follow state: HostPanelDialog2 sends a cancel request on the next
        // tap only while the label reads "已关注".
        this.owner.followView.setText("已关注");
        // Keeps ImManager's room state in step with the button after a follow of the anchor.
        if (owner.showsAnchor()) {
            ImManager.getRoomMes().setCheckAttention("1");
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        // The count and label stay as they were, so the user can tap again.
        ToastUtils.showShortSafe(errorMsg);
    }
}
