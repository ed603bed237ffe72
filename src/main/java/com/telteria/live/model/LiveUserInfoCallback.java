/*
 * Applies the broadcaster profile loaded for a live room. It stores the entity on LiveMode and
 * copies attention and broadcaster id into ImManager's room state. It then calls getRoomDetails,
 * so room details are requested only after this profile is in place.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiveUserInfoEntity;
import com.telteria.live.imUtils.ImManager;

class LiveUserInfoCallback extends ResponseObserver<LiveUserInfoEntity> {

    final LiveMode liveMode;

    LiveUserInfoCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(LiveUserInfoEntity liveuserinfoentity) {
        // Only the first tag's image URL is posted on toastEvent; an empty tag list skips the
        // event.
        if (liveuserinfoentity.getUserTagList().size() > 0)
            liveMode.toastEvent.setValue(((com.telteria.live.bean.entity.LiveUserInfoEntity.UserTagListBean)liveuserinfoentity.getUserTagList().get(0)).getTagImageUrl());
        liveMode.userInfo = liveuserinfoentity;
        liveMode.userInfoField.set(liveuserinfoentity);
        ImManager.getRoomMes().setCheckAttention(liveuserinfoentity.getCheckAttention());
        ImManager.getRoomMes().setBroadcastId(liveuserinfoentity.getId());
        // The current user is the broadcaster of this room
        if (ImManager.getCurrentUser() != null && StringUtils.toString(ImManager.getCurrentUser().getUserId()).equals(liveuserinfoentity.getId()))
            ImManager.getRoomMes().setIdentity("2");
        liveMode.getRoomDetails();
    }
}
