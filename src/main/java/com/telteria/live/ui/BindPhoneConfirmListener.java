/*
 * Confirm-dialog listener whose changeData opens BindPhoneAct through the AccountSecurityAct it
 * was built with.
 */
package com.telteria.live.ui;

import com.telteria.live.dialog.ConfirmDialog;

class BindPhoneConfirmListener extends ConfirmDialog.ConfirmListener {
    final AccountSecurityAct securityAct;

    BindPhoneConfirmListener(AccountSecurityAct securityAct) {
        this.securityAct = securityAct;
    }

    @Override
    public void changeData() {
        securityAct.startActivity(BindPhoneAct.class);
    }
}
