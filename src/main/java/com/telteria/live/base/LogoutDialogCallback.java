/*
 * Callbacks for BaseActivity's ChangeDataDialog. Confirming dismisses the dialog, finishes every
 * activity the app manager tracks and opens LoginAct; cancelling only dismisses the dialog.
 */
package com.telteria.live.base;

import com.telteria.live.baseutilslib.base.AppManagerHolder;
import com.telteria.live.baseutilslib.basedialog.ChangeDataDialog;
import com.telteria.live.ui.LoginAct;

class LogoutDialogCallback extends ChangeDataDialog.ChangeDataCallback {
    final BaseActivity activity;

    LogoutDialogCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeData() {
        // mDialig must be non-null here, unlike in DialogDismissCallback, which checks it first.
        activity.mDialig.dismiss();
        AppManagerHolder.getAppManager().finishAllActivity();
        activity.startActivity(LoginAct.class);
    }

    @Override
    public void endDialog() {
        activity.mDialig.dismiss();
    }
}
