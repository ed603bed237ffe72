/*
 * Loops trim preview playback inside the selected range, checking every 100 ms. With a range of
 * 2000 to 5000 ms, a position of 5030 seeks back to 2000.
 */
package com.telteria.live.ui;

class SeekLoopRunnable implements Runnable {
    final VideoTrimAct activity;

    SeekLoopRunnable(VideoTrimAct act) {
        activity = act;
    }

    @Override
    public void run() {
        int currentPosition = activity.binding.videoView.getCurrentPosition();
        if (currentPosition >= activity.mSelectedEndMs) {
            activity.binding.videoView.seekTo((int) activity.mSelectedBeginMs);
        }
        // Reposts itself, so the check repeats until it is removed from mHandler.
        activity.mHandler.postDelayed(this, 100);
    }
}
