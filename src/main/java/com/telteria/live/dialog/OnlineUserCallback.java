/*
 * Passes the room's online-user list from the response, after the panel's
 * removeDuplicateWithOrder, to GiftPanelDialog.initPopWindow. On an error it only toasts the
 * server message and opens no window.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.OnlineUserEntity;

/**
 * 获得房间在线用户 回调
 */
class OnlineUserCallback extends ResponseObserver<OnlineUserEntity> {
    final GiftPanelDialog panel;

    OnlineUserCallback(GiftPanelDialog giftPanelDialog) {
        panel = giftPanelDialog;
    }

    @Override
    public void onResult(OnlineUserEntity onlineUserEntity) {
        panel. initPopWindow(panel. removeDuplicateWithOrder(onlineUserEntity.getOnlineUser()));

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
