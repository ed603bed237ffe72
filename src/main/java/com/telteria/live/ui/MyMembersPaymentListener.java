/*
 * Turns the PayDialog choice into a pay type, 2 when ispay is true and 1 otherwise. It sets that
 * type before it requests a code through getRepeatCode with an empty string.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.PayDialog;

class MyMembersPaymentListener implements PayDialog.PayCallback {
    final MyMembersAct activity;

    MyMembersPaymentListener(MyMembersAct act) {
        activity = act;
    }

    @Override
    public void Payment(boolean ispay) {
        activity.viewModel.payType.set(ispay ? 2 : 1);
        activity.viewModel.getRepeatCode("");
    }
}
