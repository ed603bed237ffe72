package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.queryBeClockedUserEntity;
import com.telteria.live.imUtils.ImManager;

class BeClockedUserCallback extends ResponseObserver<queryBeClockedUserEntity> {
    final KtvModel model;

    BeClockedUserCallback(KtvModel model) {
        this.model = model;
    }

    @Override
    public void onResult(queryBeClockedUserEntity data) {
        // Checks run in priority order: owner changes nothing, admin sets identity "2", host sets
        // "1". Other users lose a role taken back (the guest's stays) and trigger a mic refresh.
        if (data.getBeClockUserVO().getRoomOwner() == 1) {
            return;
        }
        if (data.getBeClockUserVO().getIsAdmin() == 1) {
            ImManager.getKtvRoomEntity().setIdentity("2");
            return;
        }
        if (data.getBeClockUserVO().getIsHost() == 1) {
            ImManager.getKtvRoomEntity().setIdentity("1");
            return;
        }
        if (!"3".equals(ImManager.getKtvRoomEntity().getIdentity())) {
            ImManager.getKtvRoomEntity().setIdentity("0");
        }

        model.micRefreshSignal.setValue(true);
    }

    @Override
    public void handlerError(String s, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
