/*
 * Handles the create-room response for LiveMode. Success records the recordId, hides the title
 * area and publishes the entity on createRoomEvent.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.CreateRoomEntity;

class CreateRoomCallback2 extends ResponseObserver<CreateRoomEntity> {

    final LiveMode liveMode;

    CreateRoomCallback2(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        // Only error code "B020" raises showWheatEvent; any other code shows the message as a
        // toast.
        if (StringUtils.toString(s).equals("B020"))
            liveMode.showWheatEvent.setValue(Boolean.valueOf(true));
        else
            ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(CreateRoomEntity createroomentity) {
        // recordId is set before the event fires, so observers can read it.
        liveMode.recordId = createroomentity.getRecordId();
        liveMode.titleVisibility.set(View.GONE);
        liveMode.createRoomEvent.setValue(createroomentity);
    }
}
