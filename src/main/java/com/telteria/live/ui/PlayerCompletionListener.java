package com.telteria.live.ui;

import com.qiniu.pili.droid.shortvideo.PLVideoPlayerListener;

class PlayerCompletionListener implements PLVideoPlayerListener {
    final VideoEditAct editAct;

    PlayerCompletionListener(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    public void onCompletion() {
        // Only with effects shown is completion marked and playback paused; otherwise completion
        // is ignored here.
        if (editAct.mIsEffectShow) {
            editAct.mIsVideoPlayCompleted = true;
            editAct.mShortVideoEditor.pausePlayback();
        }
    }
}
