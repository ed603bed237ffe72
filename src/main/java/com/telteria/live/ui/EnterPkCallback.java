/*
 * Handles the enter-PK response by storing the opposing side of the pairing in LiveAct.theHostID.
 * HostIdCallback writes the same field, so whichever of the two runs last sets the value.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.EnterPkEntity;
import com.telteria.live.imUtils.ImManager;

class EnterPkCallback extends ResponseObserver<EnterPkEntity> {
    final LiveAct activity;
    EnterPkCallback(LiveAct activity) { this.activity = activity; }
    @Override
    public void onResult(EnterPkEntity data) {
        if (data != null) {
            // The opponent is whichever PK user is not this room's broadcaster: with broadcaster
            // "A", user1 "A" and user2 "B", the stored value is "B".
            if (ImManager.getRoomMes().getBroadcastId().equals(data.getUser1Id())) {
                activity.theHostID = data.getUser2Id();
            } else {
                activity.theHostID = data.getUser1Id();
            }
        }
    }
    /**
     * Only msgState is shown to the user, and msg is not used.
     */
    @Override
    public void handlerError(String msg, String msgState) { ToastUtils.showShortSafe(msgState); }
}
