/*
 * Opens the bill screen with type 1 in its extras, on behalf of the wallet web screen.
 */
package com.telteria.live.ui;

import android.os.Bundle;

class OpenBillRunnable implements Runnable {
    final WalletWebAct activity;

    OpenBillRunnable(WalletWebAct act) {
        activity = act;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        activity.startActivity(MyBillAct.class, bundle);
    }
}
