package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.imUtils.ImManager;

/**
 * Handles joining a room by opening a new LiveAct in role 2 for the returned room. From the call
 * history the history screen stays open; from a live room (LiveAct) the new room replaces it, and
 * any error closes it too.
 */
class AddMembersCallback extends ResponseObserver<AddMembersEntity> {
    private final BaseActivity activity;

    /** True when the caller is a live room, which the new room replaces. */
    private final boolean replacesCaller;

    public AddMembersCallback(CallHistoryAct activity) {
        this.activity = activity;
        this.replacesCaller = false;
    }

    AddMembersCallback(LiveAct activity) {
        this.activity = activity;
        this.replacesCaller = true;
    }

    @Override
    public void onResult(AddMembersEntity addMembersEntity) {
        if (addMembersEntity != null) {
            // The response is stored globally first; the room code check reads it back from
            // ImManager rather than from the response.
            ImManager.setRoomMes(addMembersEntity);
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle bundle = new Bundle();
                // LiveAct opens with role 2 and the broadcaster id; nothing opens when the room
                // code is empty.
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", addMembersEntity);
                bundle.putString("THEHOSTID", addMembersEntity.getBroadcastId());
                activity.startActivity(LiveAct.class, bundle);
                if (replacesCaller) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Errors show the server message; a live room also closes.
     */
    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        if (replacesCaller) {
            activity.finish();
        }
    }
}
