/*
 * An Action2 callback that makes MyEarningsAct's view model reload the wallet through myWallet
 * each time it is called.
 */
package com.telteria.live.ui;

import com.telteria.live.model.MyEarningsModel;

import unnamed.Action2;

class MyEarningsWalletCall implements Action2 {
    final MyEarningsAct activity;

    MyEarningsWalletCall(MyEarningsAct act) {
        activity = act;
    }

    @Override
    public void call() {
        activity.viewModel.myWallet();
    }
}
