/*
 * Handles the reply to the panel's user lookup. When the reply carries a user record and the
 * panel's profile has already loaded, it opens UserControlDialog for that user and then closes the
 * panel. Name, seat index and user id come from the HostPanelDialog that created it, while the
 * room code and the viewer's identity come from ImManager. On error only a toast is shown and the
 * panel stays open.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryBeClockedUserEntity;
import com.telteria.live.imUtils.ImManager;

class BeClockedUserCallback extends ResponseObserver<queryBeClockedUserEntity> {

    final HostPanelDialog hostPanel;

    BeClockedUserCallback(HostPanelDialog hostPanel) {
        this.hostPanel = hostPanel;
    }

    @Override
    public void onResult(queryBeClockedUserEntity object) {
        // Both checks must pass. userInfo is set only after UserInfoCallback has handled the
        // profile reply, so a tap before that does nothing here.
        if (object.getBeClockUserVO() != null && hostPanel.userInfo != null) {
            // Each role flag of the target user is passed as its String.valueOf text, so a flag
            // value 1 arrives as "1".
            UserControlDialog userControlDialog = new UserControlDialog(hostPanel.context,
                    hostPanel.userInfo.getUserName(),
                    hostPanel.seatIndex,
                    ImManager.getKtvRoomEntity().getRoomCode(),
                    hostPanel.userId,
                    String.valueOf(ImManager.getKtvRoomEntity().getIdentity()),
                    String.valueOf(object.getBeClockUserVO().getRoomOwner()),
                    String.valueOf(object.getBeClockUserVO().getIsAdmin()),
                    String.valueOf(object.getBeClockUserVO().getIsHost()),
                    String.valueOf(object.getBeClockUserVO().getIsGuest()),
                    String.valueOf(object.getBeClockUserVO().getIsOn()),
                    String.valueOf(object.getBeClockUserVO().getIsForbbon()),
                    String.valueOf(object.getBeClockUserVO().getIsBlack()),
                    null
            );

            userControlDialog.show();

            // The new dialog is shown before this panel is dismissed.
            hostPanel.dismiss();
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }

}
