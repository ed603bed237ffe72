/*
 * Applies a successful unfollow to the user panel. It lowers the stored fan count by one, shows
 * the new count, and resets the button to "关注", so the next tap follows again.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class UnfollowSuccessCallback extends ResponseObserver {

    final HostPanelDialog hostPanel;

    UnfollowSuccessCallback(HostPanelDialog hostPanel) {
        this.hostPanel = hostPanel;
    }

    @Override
    public void onResult(Object object) {
        //取消关注，给这个人的粉丝 -1
        hostPanel.userInfo.setFansNumber(hostPanel.userInfo.getFansNumber() - 1);
        // Only the display is clamped. A count of 0 is stored as -1 but shown as "0粉丝", and a
        // later follow brings it back to 0.
        if (hostPanel.userInfo.getFansNumber() < 0) {
            hostPanel.fansCountView.setText("0粉丝");
        } else {
            hostPanel.fansCountView.setText(hostPanel.userInfo.getFansNumber() + "粉丝");
        }
        hostPanel.attentionButton.setText("关注");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
