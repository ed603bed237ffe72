/*
 * Applies room details loaded for LiveMode. Speak type and barrage price are copied as strings
 * into ImManager's room state. The notice goes out on toastMessageEvent, and the room user code is
 * shown in timeText. Errors only toast.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RoomDetailsEntity;
import com.telteria.live.imUtils.ImManager;

class RoomDetailsCallback extends ResponseObserver<RoomDetailsEntity> {

    final LiveMode liveMode;

    RoomDetailsCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(RoomDetailsEntity roomdetailsentity) {
        ImManager.getRoomMes().setSpeakType(String.valueOf(roomdetailsentity.getGetRoomDetails().getSpeakType()));
        ImManager.getRoomMes().setBarragePrice(String.valueOf(roomdetailsentity.getGetRoomDetails().getBarragePrice()));
        liveMode.toastMessageEvent.setValue(roomdetailsentity.getGetRoomDetails().getNotice());
        // For user code 1234 the text becomes "ID:1234".
        liveMode.timeText.set((new StringBuilder()).append("ID:").append(roomdetailsentity.getGetRoomDetails().getUserCode()).toString());
        // An empty notice hides the subsidy area and any other notice shows it; the notice event
        // was posted either way.
        if (StringUtils.isNullString(roomdetailsentity.getGetRoomDetails().getNotice()))
            liveMode.subsidyVisibility.set(View.GONE);
        else
            liveMode.subsidyVisibility.set(View.VISIBLE);
    }
}
