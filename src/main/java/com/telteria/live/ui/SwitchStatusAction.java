/*
 * Reads the cached user info and sets the settings screen's live status text from its switch type;
 * when no info is cached, nothing changes.
 */
package com.telteria.live.ui;

import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.baseutilslib.utils.SpUtils;

import unnamed.Action2;

class SwitchStatusAction implements Action2 {
    final SettingAct settingAct;

    SwitchStatusAction(SettingAct settingAct) {
        this.settingAct = settingAct;
    }

    @Override
    public void call() {
        UserInfo userInfo = (UserInfo)SpUtils.getInstance().getObject("userInfo");
        if (userInfo != null) {
            // Switch type 1 shows 已开启; any other value shows 未开启.
            if (userInfo.getSwitchType() == 1) {
                settingAct.viewModel.liveStatus.set("已开启");
            } else {
                settingAct.viewModel.liveStatus.set("未开启");
            }
        }
    }
}
