/*
 * Handles the reply to a join-room request. A non-null result is stored as the current room in
 * ImManager, and when the stored room code is non-empty, LiveAct is started with the result in its
 * bundle. Errors only show the server message as a toast.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

class AddMembersCallback2 extends ResponseObserver<AddMembersEntity> {

    final FuzzyQueryLiveAct activity;

    AddMembersCallback2(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AddMembersEntity addMembersEntity) {
        if (addMembersEntity != null) {
            ImManager.setRoomMes(addMembersEntity);
            // The room code is read back from ImManager rather than from the argument, so this
            // checks what was just stored; an empty code means no navigation.
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("C_Role", 2);
                mBundle.putParcelable("AddMembersEntity", addMembersEntity);
                mBundle.putString("THEHOSTID", addMembersEntity.getBroadcastId());
                activity.startActivity(LiveAct.class, mBundle);
            }
        }
    }

    @Override
    public void handlerError(String code, String message) {
        ToastUtils.showShortSafe(message);
    }
}
