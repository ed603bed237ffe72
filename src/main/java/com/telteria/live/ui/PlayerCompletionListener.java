package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoPlayerListener;

class PlayerCompletionListener implements PLVideoPlayerListener {
    final VideoEditAct editAct;

    PlayerCompletionListener(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    public void onCompletion() {
        // Only with effects shown is completion marked and playback paused, through the screen,
        // which shows the play mark and keeps the paused state; otherwise completion is ignored.
        if (editAct.mIsEffectShow) {
            editAct.mIsVideoPlayCompleted = true;
            editAct.pausePlayback();
        }
    }
}
