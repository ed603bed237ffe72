/*
 * Applies a successful follow to the user panel. It raises the stored fan count by one, shows the
 * new count, and sets the button to the followed text, so the next tap sends an unfollow.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class FollowSuccessCallback extends ResponseObserver {

    final HostPanelDialog hostPanel;

    FollowSuccessCallback(HostPanelDialog hostPanel) {
        this.hostPanel = hostPanel;
    }

    @Override
    public void onResult(Object object) {
        //关注成功，给这个人的粉丝数 +1
        hostPanel.userInfo.setFansNumber(hostPanel.userInfo.getFansNumber() + 1);//增加一个粉丝
        // For example, 12 fans become 13 and the label reads "13粉丝".
        hostPanel.fansCountView.setText(hostPanel.userInfo.getFansNumber() + "粉丝");
        hostPanel.attentionButton.setText("已关注");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
