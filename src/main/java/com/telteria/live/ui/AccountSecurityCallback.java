/*
 * Action2 callback that has the account security screen's view model fetch its setting each time
 * it is called.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class AccountSecurityCallback implements Action2 {
    private final AccountSecurityAct activity;

    public AccountSecurityCallback(AccountSecurityAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.viewModel.getSetting();
    }
}
