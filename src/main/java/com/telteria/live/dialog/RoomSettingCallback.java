/*
 * Handles a successful updateRoom sent by RoomSettingDialog2: shows a toast, stores the sent title
 * in the room state, broadcasts the chosen speak type as a SpeakType message, then closes the
 * dialog.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.messageType.SpeakType;

class RoomSettingCallback extends ResponseObserver {

    RoomSettingCallback(RoomSettingDialog2 outerInstance) {
        dialog = outerInstance;
    }

    final RoomSettingDialog2 dialog;

    @Override
    public void onResult(Object obj) {
        ToastUtils.showShortSafe("设置成功");
        // Within this callback the title is the only value written to the room state directly;
        // speak type goes out through sendMessage.
        ImManager.getRoomMes().setTitle(dialog.sentTitle);
        SpeakType speakType = new SpeakType();
        speakType.setSpeakType(dialog.speakType);
        ImManager.sendMessage(speakType);
        dialog.dismiss();
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        // The dialog stays open with the user's choices, so OK can be tapped again.
        ToastUtils.showShortSafe(errorMsg);
    }
}
