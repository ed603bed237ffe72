/*
 * Copies the switch state from the cached "userInfo" object into the minors-protection view model
 * and leaves it alone when no user is cached.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;

import unnamed.Action2;

class MinorsStatusUpdater implements Action2 {
    final ProtectionMinorsAct activity;

    MinorsStatusUpdater(ProtectionMinorsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (user != null) {
            // Changing a field on the held object does not tell observers by itself, so
            // notifyChange is needed to refresh the bound views.
            activity.viewModel.minorsStatus.get().setMinorsFalg(user.getSwitchType());
            activity.viewModel.minorsStatus.notifyChange();
        }
    }
}
