/*
 * Opens the login screen from the wallet web screen when run.
 */
package com.telteria.live.ui;

class OpenLoginRunnable implements Runnable {
    final WalletWebAct activity;

    OpenLoginRunnable(WalletWebAct act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.startActivity(LoginAct.class);
    }
}
