/*
 * Handles the reply to a KTV room close request. On success it sends a type-3 UpdateImMes over IM
 * and then finishes the settings screen; on failure it shows the error text as a short toast.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.KtvCloseRoomEntity;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.imUtils.UpdateImMes;

class KtvCloseRoomCallback extends ResponseObserver<KtvCloseRoomEntity> {

    final KtvSettingAct activity;

    KtvCloseRoomCallback(KtvSettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(KtvCloseRoomEntity data) {

        UpdateImMes updateImMes = new UpdateImMes();
        updateImMes.setType(3);
        ImManager.sendMessage(updateImMes);
        activity.finish();
    }

    @Override
    public void handlerError(String code, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
