/*
 * Action2 adapter that forwards its call to the activity's onBackAction.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class LiveBackActionCallback implements Action2 {

    final LiveAct activity;

    LiveBackActionCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.onBackAction();
    }
}
