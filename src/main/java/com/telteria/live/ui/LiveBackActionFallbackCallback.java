/*
 * Action2 adapter that, like LiveBackActionCallback, forwards its call to the activity's
 * onBackAction.
 */
package com.telteria.live.ui;

import unnamed.Action2;

class LiveBackActionFallbackCallback implements Action2 {
    final LiveAct activity;

    LiveBackActionFallbackCallback(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.onBackAction();
    }
}
