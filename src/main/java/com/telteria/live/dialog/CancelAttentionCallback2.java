package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;

class CancelAttentionCallback2 extends ResponseObserver {
    final HostPanelDialog2 owner;

    CancelAttentionCallback2(HostPanelDialog2 paramHostPanelDialog) {
        owner = paramHostPanelDialog;
    }
        @Override
        public void onResult(Object paramObject) {
            HostPanelDialog2 hostPanelDialog = this.owner;
            // Decremented locally by one without a reload. For the anchor, ImManager's room state
            // is set back to "0" to match the button.
            hostPanelDialog.fansNumber -= 1;
            owner.fansView.setText(owner.fansNumber + "粉丝");
            owner.followView.setText("关注");
            if (owner.showsAnchor()) {
                ImManager.getRoomMes().setCheckAttention("0");
            }
        }
    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
