/*
 * Resumes the live screen's camera for a camera thread and then signals that thread.
 */
package com.telteria.live.ui;

class CameraResumeTask implements Runnable {
    final LiveAct.CameraThread owner;
    CameraResumeTask(LiveAct.CameraThread owner) { this.owner = owner; }
    @Override
    public void run() {
        if (owner.activity.mFuTextureCamera != null) {
            owner.activity.mFuTextureCamera.onResume();
        }
        // This runs even when mFuTextureCamera is null, so the thread is still signalled when
        // there is no camera.
        owner.notifyWaiter();
    }
}
