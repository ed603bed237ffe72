/*
 * Action that sets the settings screen's shop visibility field to 1.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class SwitchOnAction implements Action2 {
    final SettingAct settingAct;

    SwitchOnAction(SettingAct settingAct) {
        this.settingAct = settingAct;
    }

    @Override
    public void call() {
        settingAct.viewModel.shopVisibility.set(1);
    }
}
