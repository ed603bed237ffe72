/*
 * Handles the activity scene status response for LiveMode. An error dismisses the dialog and
 * toasts the message. A result is always stored in sceneStatusField, and for viewers it may also
 * be published through statusEvent.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.StatusEntity;
import com.telteria.live.imUtils.ImManager;

class ActivitySceneStatusCallback extends ResponseObserver<StatusEntity> {

    final LiveMode liveMode;

    ActivitySceneStatusCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
        liveMode.dismissDialog();
        ToastUtils.showShortSafe(s1);
    }

    @Override
    public void onResult(StatusEntity statusentity) {
        liveMode.sceneStatusField.set(statusentity.getActivitySceneStatus());
        // Only viewers get the status event
        if (!ImManager.isBroadcaster(liveMode.userRole)) {
            // Skips the event when the level is 1 and either no current HP is given, or HP is 0
            // with no start time. Because && binds tighter than ||, the start-time check pairs
            // only with the zero-HP case. Level must be a numeric string here.
            if (Integer.parseInt(statusentity.getActivitySceneStatus().getLevel()) == 1
                    && (StringUtils.isNullString(statusentity.getActivitySceneStatus().getNowHp())
                    || Integer.parseInt(statusentity.getActivitySceneStatus().getNowHp()) == 0
                    && StringUtils.isNullString(statusentity.getActivitySceneStatus().getStartTime()))) {
                return;
            }
            liveMode.statusEvent.setValue(statusentity);
        }
    }
}
