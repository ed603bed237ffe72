/*
 * Action that refreshes the withdrawal screen's cash status and then its wallet data, in that
 * order.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class CheckCashCallback implements Action2 {
    final WithdrawalAct activity;

    CheckCashCallback(WithdrawalAct act) {
        activity = act;
    }

    @Override
    public void call() {
        activity.viewModel.checkCash();
        activity.myWallet();
    }
}
