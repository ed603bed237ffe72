/*
 * Action2 callback that dismisses BaseActivity's mDialig only if it exists and is showing, so
 * repeated calls are harmless.
 */
package com.telteria.live.base;

import unnamed.Action2;

class DialogDismissCallback implements Action2 {
    final BaseActivity activity;

    DialogDismissCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        if (activity.mDialig!=null&&activity.mDialig.isShowing()){
            activity.mDialig.dismiss();
        }
    }
}
