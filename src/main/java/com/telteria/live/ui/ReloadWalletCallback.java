/*
 * Reloads the wallet web page if the web view exists, then requests wallet data again in either
 * case.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class ReloadWalletCallback implements Action2 {
    final WalletWebAct activity;

    ReloadWalletCallback(WalletWebAct act) {
        activity = act;
    }

    @Override
    public void call() {
        if (activity.mWebView != null) {
            activity.mWebView.onLoadUrl(activity.url, false);
        }
        activity.myWallet();
    }
}
