/*
 * Opens the MyCurrency screen from the wallet web screen when run.
 */
package com.telteria.live.ui;

class OpenCurrencyRunnable implements Runnable {
    final WalletWebAct activity;

    OpenCurrencyRunnable(WalletWebAct act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.startActivity(MyCurrency.class);
    }
}
