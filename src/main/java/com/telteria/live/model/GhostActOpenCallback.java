/*
 * Handles opening the ghost activity in a live room. On error it dismisses LiveMode's dialog and
 * toasts. On success it shows the wheat area, seeds sceneStatusField with the monster's HP and
 * level from the response, and broadcasts a first-start GhostMes to the room.
 */
package com.telteria.live.model;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.ActivitySceneStatusBean;
import com.telteria.live.bean.entity.OpenGhostActEntity;
import com.telteria.live.imUtils.GhostMes;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.utils.TimeUtils;

class GhostActOpenCallback extends ResponseObserver<OpenGhostActEntity> {

    final LiveMode liveMode;

    GhostActOpenCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        liveMode.dismissDialog();
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(OpenGhostActEntity openghostactentity) {
        liveMode.wheatVisibility.set(View.VISIBLE);
        ActivitySceneStatusBean statusBean = new ActivitySceneStatusBean();
        statusBean.setNowHp(openghostactentity.getActivitySceneOpen().getZyfMonster().getHp());
        statusBean.setLevel(openghostactentity.getActivitySceneOpen().getZyfMonster().getLevel());
        liveMode.sceneStatusField.set(statusBean);
        GhostMes ghostMes = new GhostMes();
        // The broadcast uses fixed starting values (HP "1000", level "1", not succeeded), not the
        // response's monster values.
        ghostMes.setNowHp("1000");
        ghostMes.setIsSucceed("false");
        ghostMes.setLevel("1");
        ghostMes.setIsFirstStart("true");
        // The start time is the current time in DATE_FORMAT3, passed with a delta of 3 to
        // getTimeDelta.
        ghostMes.setStartTime(TimeUtils.getTimeDelta(TimeUtils.getTime(TimeUtils.DATE_FORMAT3), 3L));
        ImManager.sendMessage(ghostMes);
    }
}
