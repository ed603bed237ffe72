/*
 * Receives ShareDialog success and error results for KtvAct; both methods take the message and
 * leave the screen as it is.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.ShareDialog;

class KtvCallbackListener implements ShareDialog.ShareCallback {
    final KtvAct activity;

    KtvCallbackListener(KtvAct act) {
        this.activity = act;
    }

    @Override
    public void Success(String msg) {
    }

    @Override
    public void Error(String msg) {
    }
}
