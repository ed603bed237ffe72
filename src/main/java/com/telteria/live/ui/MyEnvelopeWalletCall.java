/*
 * An Action2 callback that makes MyEnvelopeAct's view model reload the wallet through myWallet
 * each time it is called.
 */
package com.telteria.live.ui;

import com.telteria.live.model.MyEnvelopeModel;

import unnamed.Action2;

class MyEnvelopeWalletCall implements Action2 {
    final MyEnvelopeAct activity;

    MyEnvelopeWalletCall(MyEnvelopeAct act) {
        activity = act;
    }

    @Override
    public void call() {
        activity.viewModel.myWallet();
    }
}
