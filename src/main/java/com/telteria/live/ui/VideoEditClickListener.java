/*
 * Click handler on the video edit screen. It hides view borders, runs checkToAddRectView, then
 * toggles playback between paused and playing.
 */
package com.telteria.live.ui;

import android.view.View;

import com.telteria.live.utils.BaseClickListener;

class VideoEditClickListener extends BaseClickListener {
    final VideoEditAct editAct;

    VideoEditClickListener(VideoEditAct videoEditAct) {
        editAct = videoEditAct;
    }

    @Override
    protected void onSingleClick(View view) {
        editAct.hideViewBorder();
        editAct.checkToAddRectView();
        // Any state other than Playing starts playback.
        if (editAct.mShortVideoEditorStatus == VideoEditAct.PLShortVideoEditorStatus.Playing) {
            editAct.pausePlayback();
        } else {
            editAct.startPlayback();
        }
    }
}
