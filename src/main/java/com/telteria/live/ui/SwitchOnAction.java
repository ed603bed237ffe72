package com.telteria.live.ui;

import com.telteria.live.model.SettingModel;

import unnamed.Action2;

class SwitchOnAction implements Action2 {
    final SettingAct settingAct;

    SwitchOnAction(SettingAct settingAct) {
        this.settingAct = settingAct;
    }

    /**
     * Sets shopVisibility to 1 on the settings model.
     */
    @Override
    public void call() {
        ((SettingModel)settingAct.viewModel).shopVisibility.set(1);
    }
}
