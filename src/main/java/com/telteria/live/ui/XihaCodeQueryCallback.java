/*
 * Opens a host panel for the user found by a code lookup on the live screen. The panel also gets
 * the current room's broadcaster id and room code from ImManager, plus the activity's role.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.QueryByXihaCodeEntiy;
import com.telteria.live.dialog.HostPanelDialog2;
import com.telteria.live.imUtils.ImManager;

class XihaCodeQueryCallback extends ResponseObserver<QueryByXihaCodeEntiy> {
    final LiveAct activity;
    XihaCodeQueryCallback(LiveAct activity) { this.activity = activity; }
    @Override
    public void onResult(QueryByXihaCodeEntiy data) {
        HostPanelDialog2 hostPanelDialog2 = new HostPanelDialog2(activity, ImManager.getRoomMes().getBroadcastId(), data.getId(), activity.mCRole, ImManager.getRoomMes().getRoomCode());
        // The activity is passed to setSyntony before show(), so it is set when the dialog
        // appears.
        hostPanelDialog2.setSyntony(activity);
        hostPanelDialog2.show();
    }
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); }
}
