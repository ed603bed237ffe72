/*
 * Handles a join reply for HomeRecommedModel. A reply with a non-empty room code is stored in
 * ImManager and opens LiveAct as role 2; an error only toasts the message, with no reload.
 */
package com.telteria.live.model;

import android.os.Bundle;

import com.telteria.live.bean.entity.AddMembersEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.LiveAct;

class RecommendEnterLiveCallback extends ResponseObserver<AddMembersEntity> {
    RecommendEnterLiveCallback(HomeRecommedModel model) {
        this.model = model;
    }

    final HomeRecommedModel model;

    @Override
    public void onResult(AddMembersEntity data) {
        if (data != null) {
            ImManager.setRoomMes(data);
            // The check runs after storing, so a reply with an empty room code is still kept in
            // ImManager while no screen opens.
            if (!StringUtils.isNullString(ImManager.getRoomMes().getRoomCode())) {
                Bundle bundle = new Bundle();
                bundle.putInt("C_Role", 2);
                bundle.putParcelable("AddMembersEntity", data);
                bundle.putString("THEHOSTID", data.getBroadcastId());
                model.startActivity(LiveAct.class, bundle);
            }
        }

    }

    @Override
    public void handlerError(String errno, String msg) {
        ToastUtils.showShortSafe(msg);
    }


}
