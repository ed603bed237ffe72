/*
 * Tears down the live screen in order: UI and event teardown, then EventBus2 unregistration, then
 * camera release when a camera field is set.
 */
package com.telteria.live.ui;

import unnamed.EventBus2;

class DeInitTask implements Runnable {

    final LiveAct activity;

    DeInitTask(LiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.deInitUIandEvent();
        EventBus2.getDefault().unregister(activity);
        if (activity.mFuTextureCamera != null) {
            activity.mFuTextureCamera.release();
        }
    }
}
