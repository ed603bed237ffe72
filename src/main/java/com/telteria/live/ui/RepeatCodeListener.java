/*
 * Forwards the repeat code chosen in SendMoneyDialog to SendAct.getRepeatCode.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.SendMoneyDialog;

class RepeatCodeListener implements SendMoneyDialog.ResultCallback {
    final SendAct activity;

    RepeatCodeListener(SendAct activity) {
        this.activity = activity;
    }

    @Override
    public void changeResults(String repeatCode) {
        activity.getRepeatCode(repeatCode);

    }
}
