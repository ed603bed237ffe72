/*
 * An Action2 callback that makes MyMoneyAct's view model reload the wallet through myWallet when
 * it is called.
 */
package com.telteria.live.ui;

import com.telteria.live.model.MoneyModel;

import unnamed.Action2;

class MyMoneyWalletCall implements Action2 {
    final MyMoneyAct activity;

    MyMoneyWalletCall(MyMoneyAct act) {
        activity = act;
    }

    @Override
    public void call() {
        activity.viewModel.myWallet();
    }
}
