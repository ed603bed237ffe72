/*
 * Shows the mic time chosen in MicrophoneTimeDialog on KtvSettingAct and stores the raw value in
 * continuousTime.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.MicrophoneTimeDialog;

class MicrophoneTimeListener implements MicrophoneTimeDialog.MicrophoneCallback {
    final KtvSettingAct activity;

    MicrophoneTimeListener(KtvSettingAct act) {
        this.activity = act;
    }

    @Override
    public void getMicrophone(String money) {
        // A value that StringUtils.isNullString accepts, or "0", shows as 不限时 (no time limit); any
        // other value is shown with an "m" suffix, so "5" becomes "5m".
        if (StringUtils.isNullString(money) || money.equals("0")) {
            this.activity.binding.microphoneTimeText.setText("不限时");
        } else {
            this.activity.binding.microphoneTimeText.setText(money + "m");
        }
        // continuousTime keeps the raw string, including "0".
        this.activity.continuousTime = money;
    }
}
